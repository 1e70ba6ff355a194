/*
 * Hosts the sign-in screen by filling SignVm's callback slots with fragment UI updates and
 * dialogs, and by routing RySignVM's today and buqian clicks back into SignVm. Whenever a callback
 * fires, the star count and streak are read again from TaskUtil and SignUtil. Two marquee lists
 * scroll in opposite directions; they start on resume and stop on stop. A first-visit info dialog
 * is gated by a stored boolean flag.
 */
package com.rainy.check.`in`.view.fg

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import com.rainy.check.R
import com.rainy.check.databinding.FgSignBinding
import com.rainy.check.`in`.utils.SignUtil
import com.rainy.check.`in`.utils.TaskUtil
import com.rainy.check.`in`.view.adapter.SignAnimAdapter
import com.rainy.check.`in`.view.dialog.SignAutoTimeDialog
import com.rainy.check.`in`.view.dialog.SignInfoDialog
import com.rainy.check.`in`.view.dialog.SignVipDialog
import com.rainy.check.`in`.view.vm.RySignVM
import com.rainy.check.`in`.view.vm.SignVm
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.view.view.LooperLayoutManager
import com.tordatix.base.view.view.MarqueeRecyclerView
import com.tordatix.databinding.view.ViewBindingAdapter
import com.tordatix.log.KLog
import com.tordatix.ui.view.ActionBarAdapter
import com.tordatix.utils.Utils
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spPutBoolean

class SignFg : BaseMVVMFragment<FgSignBinding, SignVm>() {

    /**
     * Created with the fragment and bound to the layout in doDataBind; sign() attaches its click
     * callbacks.
     */
    private val rySignVM = RySignVM()

    private fun checkTime() {
        if (!TaskUtil.isAutoTimeEnabled(Utils.getApp())) {
            KLog.i("没有设置自动时间")
            // Confirming finishes the activity and opens the system date settings instead.
            SignAutoTimeDialog().show(requireActivity()) {
                requireActivity().finish()
                //调出系统日期设置
                val intent = Intent(Settings.ACTION_DATE_SETTINGS)
                // The intent is started from the application context rather than an activity,
                // which requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            }
        }
    }

    private fun getSplashVp() {
        // The view model gets flSplash on demand through this lambda rather than holding the view.
        viewModel.actionViewGroup = {
            binding.flSplash
        }
    }

    private fun guize() {
        viewModel.actionGuiZheDialog = {
            SignInfoDialog().show(requireActivity())
        }
    }

    private fun howUse() {
    }

    /**
     * isLeft sets both the scroll direction and the adapter variant; the looping layout manager
     * makes the list wrap around endlessly.
     */
    private fun setAutoRyAnim(ry: MarqueeRecyclerView, isLeft: Boolean) {
        ry.isAutoRun = true
        ry.setIsLeft(isLeft)
        ry.adapter = SignAnimAdapter(isLeft)
        LooperLayoutManager().apply {
            looping = true
            reverseLayout = false
            ry.layoutManager = this
        }
        ry.start()
    }

    @SuppressLint("SetTextI18n")
    private fun setStar() {
        binding.tvStarCount.text = "${TaskUtil.getAllStar()}"
    }

    private fun showSignInfo() {
        // The flag is written before the dialog is shown, so the info dialog appears only on the
        // first visit, not on every visit.
        if (spGetBoolean("com.tordatix.common.starKEY_SIGN_INFO", false)) return
        spPutBoolean("com.tordatix.common.starKEY_SIGN_INFO", true)
        SignInfoDialog().show(requireActivity())
    }

    private fun sign() {
        updateStarDay()
        rySignVM.todayClick = {
            viewModel.clickStar()
        }
        rySignVM.buqianClick = {
            viewModel.clickBuQian()
        }
    }

    private fun signDialog() {
        viewModel.actionDialog = {
            SignVipDialog().show(requireActivity()) {
                // After the VIP dialog's callback, only the star count is refreshed, not the
                // streak text.
                setStar()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateStarDay() {
        binding.tvStarDay.text = "已连续签到${SignUtil.getContinuousSignDays()}天"
    }

    private fun updateTaskUI() {
        // llTask1 is hidden while KEY_IS_GOOD is true; running this from onResume picks up changes
        // made on other screens.
        ViewBindingAdapter.gone(binding.llTask1, spGetBoolean("com.tordatix.commonKEY_IS_GOOD", false))
    }

    private fun updateUI() {
        // actionStar refreshes the count, the sign list and the streak, while actionUpdateStar
        // refreshes only the count.
        viewModel.actionStar = {
            setStar()
            rySignVM.update()
            updateStarDay()
        }
        viewModel.actionUpdateStar = {
            setStar()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fg_sign
    }

    override fun createViewModel(): SignVm {
        return SignVm()
    }

    override fun doDataBind() {
        binding.vm = viewModel
        binding.rySignVM = rySignVM
        // requireActivity() throws if the view model invokes this after the fragment has detached.
        viewModel.actionAct = {
            requireActivity()
        }
    }

    override fun onViewCreated() {

        ActionBarAdapter.setBack(binding.actionBar) {
            requireActivity().finish()
        }
        setAutoRyAnim(binding.recyclerviewLeft, true)
        setAutoRyAnim(binding.recyclerviewRight, false)
        setStar()
        updateUI()
        signDialog()
        getSplashVp()
        // checkTime and showSignInfo can each open a dialog on the same first visit.
        checkTime()
        showSignInfo()
        sign()
        guize()
        howUse()
    }

    override fun onResume() {
        super.onResume()
        binding.recyclerviewLeft.start()
        binding.recyclerviewRight.start()
        updateTaskUI()
    }

    override fun onStop() {
        super.onStop()
        // Scrolling pauses while the screen is not visible and resumes in onResume.
        binding.recyclerviewRight.stop()
        binding.recyclerviewLeft.stop()
    }


}
