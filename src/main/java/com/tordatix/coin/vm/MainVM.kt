/*
 * Holds the main screen's bottom tab setup as four parallel arrays. Label, normal icon, selected
 * icon and fragment share an index, so any reorder must change all four together.
 */
package com.tordatix.coin.vm

import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.BaseViewModel
import com.tordatix.coin.R
import com.tordatix.coin.ui.frg.HomeFrg
import com.tordatix.coin.ui.frg.MineFrg
import com.tordatix.coin.ui.frg.MoreFrg
import com.tordatix.coin.ui.frg.VideoFg

class MainVM : BaseViewModel() {

    val tabText = arrayOf("首页", "更多", "视频", "我的")
    val normalIcon = intArrayOf(
        R.mipmap.icon_home_normal,
        R.mipmap.icon_more_normal,
        R.mipmap.icon_more_normal,
        R.mipmap.icon_mine_normal
    )
    val selectIcon = intArrayOf(
        R.mipmap.icon_home_select,
        R.mipmap.icon_more_select,
        R.mipmap.icon_more_select,
        R.drawable.icon_mine_select
    )
    /**
     * The fragments are created once with this view model and reused for its lifetime.
     */
    val fragments: List<BaseMVVMFragment<out ViewDataBinding, out BaseViewModel>> = listOf(
        HomeFrg(), MoreFrg(), VideoFg(), MineFrg()
    )
}
