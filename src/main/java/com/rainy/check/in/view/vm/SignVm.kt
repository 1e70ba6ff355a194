package com.rainy.check.`in`.view.vm

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.rainy.check.`in`.ad.RewardAd
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.utils.TaskUtil
import com.tordatix.base.BaseViewModel
import com.tordatix.utils.toast

/**
 * The check-in page's actions. SignFg supplies the views and dialogs through the action members.
 */
class SignVm : BaseViewModel() {
    var actionViewGroup: (() -> ViewGroup)? = null
    var actionGuiZheDialog: (() -> Unit)? = null
    var actionDialog: (() -> Unit)? = null
    var actionStar: (() -> Unit)? = null
    var actionUpdateStar: (() -> Unit)? = null
    var actionAct: (() -> FragmentActivity)? = null

    /** Signs today: points, the record, the reward ad, then the page refresh. Once a day. */
    fun clickStar() {
        if (!SignUtil.sign(SignUtil.today())) {
            toast("今天已经签到过了")
            return
        }
        TaskUtil.addStar(TaskUtil.STAR_PER_SIGN)
        RewardAd.show(actionViewGroup?.invoke())
        toast("签到成功，获得${TaskUtil.STAR_PER_SIGN}积分")
        actionStar?.invoke()
    }

    /** Make-up signs the latest missed day of the current run. */
    fun clickBuQian() {
        val day = SignUtil.latestMissedDay(SignUtil.getSignDays(), SignUtil.today())
        if (day == null) {
            toast("没有需要补签的日子")
            return
        }
        SignUtil.sign(day)
        TaskUtil.addStar(TaskUtil.STAR_PER_SIGN)
        toast("补签成功，获得${TaskUtil.STAR_PER_SIGN}积分")
        actionStar?.invoke()
    }

    fun clickGuiZhe() {
        actionGuiZheDialog?.invoke()
    }

    fun clickVip() {
        actionDialog?.invoke()
    }
}
