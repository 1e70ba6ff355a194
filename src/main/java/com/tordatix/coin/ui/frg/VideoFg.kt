/*
 * Builds the video tabs: column titles are fetched once, and non-null entries are collected into
 * titleList before the ViewPager2 adapter and the TabLayout mediator are set up over that list.
 * Each page is a VideoDetailFg for one column id, and each tab shows the column's name. A return
 * code other than "0000" shows a toast and leaves the pager without an adapter.
 */
package com.tordatix.coin.ui.frg

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.coin.R
import com.tordatix.coin.bean.video.Col
import com.tordatix.coin.databinding.FgVideoBinding
import com.tordatix.coin.net.getVideoTitle
import com.tordatix.utils.toast
import com.tordatix.viewmodel.DefaultVM
import kotlinx.coroutines.launch

class VideoFg : BaseMVVMFragment<FgVideoBinding, DefaultVM>() {

    /**
     * Shared by the adapter and the mediator; its order fixes each page's and tab's position.
     */
    private val titleList: MutableList<Col> = mutableListOf()

    override fun getContentViewId(): Int {
        return R.layout.fg_video
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    override fun doDataBind() {

    }

    private fun initViewPage() {
        // -1 is ViewPager2's default, leaving offscreen pages to RecyclerView caching.
        binding.viewPager.offscreenPageLimit = -1
        // 设置适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return VideoDetailFg(titleList[position].id.toString())
            }

            override fun getItemCount(): Int {
                return titleList.size
            }
        }

        // 关联TabLayout和ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titleList[position].name // 自定义标签标题
        }.attach()
    }


    override fun onViewCreated() {
        viewModel.viewModelScope.launch {
            getVideoTitle() {
                if (it.retcode == "0000") {
                    it.data?.cols?.forEach { data ->
                        if (data != null) {
                            titleList.add(data)
                        }
                    }
                    // Called after the list is filled, so the adapter's first item count includes
                    // every column; a null cols list gives an empty pager.
                    initViewPage()
                } else {
                    toast("获取失败")
                }
            }
        }
    }
}
