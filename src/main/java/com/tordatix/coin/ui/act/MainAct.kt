package com.tordatix.coin.ui.act

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.hxb.easynavigition.view.EasyNavigitionBar
import com.rainy.check.`in`.view.act.SignAct
import com.tordatix.base.config.NoAdConfig
import com.tordatix.base.ktx.adInterstitial
import com.tordatix.base.utils.BasicUtil
import com.tordatix.base.view.act.main.BaseChinaMainAct
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActMainBinding
import com.tordatix.coin.util.PlayerUtil
import com.tordatix.coin.vm.MainVM
import com.tordatix.utils.startAct

class MainAct : BaseChinaMainAct<ActMainBinding, MainVM>(), EasyNavigitionBar.OooOOOO_2 {
    override fun clickNoAdView() {
        super.clickNoAdView()
        // The no-ad entry opens SignAct after the base handling.
        startAct(SignAct::class.java)
    }

    override fun doDataBind() {
        binding.vm = viewModel
    }

    override fun getNoAdImageRes(): NoAdConfig {
        return NoAdConfig(
            com.rainy.base.R.mipmap.ic_sign_hongbao
        )
    }

    override fun onCreate() {
        val mainViewPager = binding.navigationBar
        // Tab texts, icons and fragments come from the view model; the selected and unselected
        // colours are parsed from hex strings.
        mainViewPager.Ooooo0o(viewModel.tabText)
            .Oooo0oO(viewModel.normalIcon)
            .OoooOO0(viewModel.selectIcon)
            .OoooOoo(12)
            .OoooOOO(ColorUtils.string2Int("#06E183"))
            .Oooo0oo(ColorUtils.string2Int("#BCBCBE"))
            .OooOo00(viewModel.fragments)
            .OooOo0(supportFragmentManager)
            .OoooO00(this)
            .Oooo00O(0)
            .Oooo000(0)
            .Oooo0o0(ContextCompat.getColor(this, R.color.theme_main))
            .OooOOO0()
    }

    override fun onTabClickEvent(view: View?, position: Int): Boolean {
        // An interstitial ad with placement "tab_insert" is requested on every tab click.
        BasicUtil.adInterstitial(this, "tab_insert")
        return false
    }

    override fun onPause() {
        super.onPause()
        // Background playback pauses whenever the main screen leaves the foreground.
        PlayerUtil.pauseBg()
    }

    override fun createViewModel(): MainVM {
        return MainVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_main
    }
}
