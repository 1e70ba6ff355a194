/*
 * Main screen that builds a bottom navigation bar from MainVM's tab titles, normal and selected
 * icons, and fragments, with the fragments managed by supportFragmentManager. Each tab click first
 * requests an interstitial ad for the "tab_insert" placement. Clicking the no-ad view, whose image
 * comes from getNoAdImageRes, opens SignAct after the base class handles the click. onPause calls
 * PlayerUtil.pauseBg.
 */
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

class MainAct : BaseChinaMainAct<ActMainBinding, MainVM>(), EasyNavigitionBar.OnTabClickListener {
    override fun clickNoAdView() {
        super.clickNoAdView()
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
        // Each view-model list needs one entry per tab, in the same order, so a tab's title, icons
        // and fragment line up.
        binding.navigationBar.titleItems(viewModel.tabText)
            .normalIconItems(viewModel.normalIcon)
            .selectIconItems(viewModel.selectIcon)
            .tabTextSize(12)
            .selectTextColor(ColorUtils.string2Int("#06E183"))
            .normalTextColor(ColorUtils.string2Int("#BCBCBE"))
            .fragmentList(viewModel.fragments)
            .fragmentManager(supportFragmentManager)
            .onTabClickListener(this)
            .lineHeight(0)
            .lineColor(0)
            .navigationBackground(ContextCompat.getColor(this, R.color.theme_main))
            .build()
    }

    /**
     * The ad is requested before the click is answered, and false is returned to the navigation
     * bar.
     */
    override fun onTabClickEvent(view: View?, position: Int): Boolean {
        BasicUtil.adInterstitial(this, "tab_insert")
        return false
    }

    override fun onPause() {
        super.onPause()
        PlayerUtil.pauseBg()
    }

    override fun createViewModel(): MainVM {
        return MainVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_main
    }
}
