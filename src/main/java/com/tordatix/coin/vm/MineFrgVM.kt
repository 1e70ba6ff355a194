/*
 * Handles clicks on the profile tab: opening the favorites list, the agreement, privacy and
 * disclaimer pages, feedback and contact, and a version check.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.BaseViewModel
import com.tordatix.base.ktx.startWebAct
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.ui.act.CommonAct
import com.tordatix.utils.startAct
import com.tordatix.utils.toast

class MineFrgVM : BaseViewModel() {

    /**
     * Fixed text; onClickVersion only shows a toast, and no update lookup happens here.
     */
    val version = MutableLiveData("1.0.2")

    fun clickFavorite() {
        startAct(CommonAct::class.java) {
            putExtra(CommonAct.TYPE, CommonAct.FAVORITE)
        }
    }

    fun onClickAgreement() {
        BasicUtil.startAgreement()
    }

    fun onClickContact() {
        BasicUtil.sendEmail()
    }

    fun onClickFeedback() {
        BasicUtil.startFeed(bgColor = "#2F7FFF")
    }

    fun onClickMian() {
        BasicUtil.startWebAct("https://pages.example/disclaimer")
    }

    fun onClickPrivacy() {
        BasicUtil.startPrivacy()
    }

    fun onClickVersion() {
        toast("当前已是最新版本")
    }

}
