/*
 * Shows one paged ring list whose category comes from the TYPE extra, which defaults to 1, with an
 * optional query in SEARCH_INFO. onCreate hands both to CommonVM before the first getList, then
 * submits every list emitted by ringList to RingAdapter. The trailing load-state adapter calls
 * getList again when more rows are needed and when a failed load is retried. The adapter and the
 * view model get a lambda returning this activity rather than a stored reference.
 */
package com.tordatix.coin.ui.act

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.coin.R
import com.tordatix.coin.databinding.ActCommonBinding
import com.tordatix.coin.ui.adapter.RingAdapter
import com.tordatix.coin.util.PlayerUtil
import com.tordatix.coin.vm.CommonVM

class CommonAct : BaseMVVMActivity<ActCommonBinding, CommonVM>() {

    // 创建adapter
    private val mAdapter by lazy {
        // First touched through helper in initRecyclerView, so it starts with whatever ringList
        // holds then, possibly null.
        RingAdapter().apply {
            // 更新数据
            submitList(viewModel.ringList.value)
            // 设置activity
            act = { this@CommonAct }
        }
    }

    // 设置loading以及加载失败重试
    val helper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {

                // Keeps the library default.
                override fun isAllowLoading(): Boolean {
                    return super.isAllowLoading()
                }

                override fun onFailRetry() {
                    viewModel.getList()
                }

                override fun onLoad() {
                    viewModel.getList()
                }
            }).build()
    }


    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommonAct)
            // The helper's adapter wraps mAdapter with the load-state footer; setting mAdapter
            // directly would lose paging.
            adapter = helper.adapter
            // The empty layout appears when the submitted list is empty.
            mAdapter.setStateViewLayout(context, R.layout.layout_empty)
            //开启空布局
            mAdapter.isStateViewEnable = true
        }
    }


    override fun doDataBind() {
        binding.vm = viewModel
        viewModel.act = { this@CommonAct }
    }

    override fun onCreate() {
        // A missing query becomes an empty string.
        viewModel.searchInfo = intent.getStringExtra(SEARCH_INFO).orEmpty()
        viewModel.initType(intent.getIntExtra(TYPE, 1))
        initRecyclerView()
        viewModel.getList()
        viewModel.ringList.observe(this) {
            mAdapter.submitList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PlayerUtil.pauseBg()
    }

    /**
     * Values for the TYPE extra. SEARCH and FAVORITE are negative; the others are positive.
     */
    companion object {
        const val TYPE = "TYPE"
        const val SEARCH_INFO = "SEARCH_INFO"
        const val SEARCH = -2
        const val FAVORITE = -1
        const val DOUYIN = 317133
        const val OLD = 317141
        const val ELECTRONIC = 317149
        const val MUSIC = 317157
        const val GUFEN = 317153
        const val LATEST = 310301
        const val POPULAR = 317137
        const val FUNNY = 317145
        const val HOT = 315497
    }


    override fun createViewModel(): CommonVM {
        return CommonVM()
    }

    override fun getContentViewId(): Int {
        return R.layout.act_common
    }
}
