/*
 * Second ring-list tab built like HomeFrg, with a banner of the same four images and a list fed by
 * MoreFrgVM's ringList. Its adapter's close callback posts "HOME_FRG" so the home list pauses. It
 * reacts to events tagged "MORE_FRG" by pausing or refreshing its own list. Unlike HomeFrg, it
 * sets no play or pause callbacks on the adapter.
 */
package com.tordatix.coin.ui.frg

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.data.CloseEvent
import com.tordatix.coin.data.RefreshEvent
import com.tordatix.coin.databinding.FrgMoreBinding
import com.tordatix.coin.ui.adapter.RingAdapter
import com.tordatix.coin.vm.MoreFrgVM
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class MoreFrg : BaseMVVMFragment<FrgMoreBinding,MoreFrgVM>() {

    /**
     * Built lazily on first access in initRecyclerView and seeded with ringList's current value;
     * the observer supplies later lists.
     */
    private val mAdapter      by lazy {
        RingAdapter().apply {
            submitList(viewModel.ringList.value)
            act= { requireActivity() }
            closeBg= { BasicUtil.postEvent(CloseEvent("HOME_FRG")) }
        }
    }

    private fun initBanner() {
        val list = arrayListOf(
            R.mipmap.icon_banner_1,
            R.mipmap.icon_banner_2,
            R.mipmap.icon_banner_3,
            R.mipmap.icon_banner_4, )
        binding.banner.setAdapter(object : BannerImageAdapter<Int>(list) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: Int,
                position: Int,
                size: Int
            ) {
                holder.imageView.setImageResource(data)

            }
        }).addBannerLifecycleObserver(this).setIndicator(CircleIndicator(requireContext()))
    }



    private fun initRecyclerView(){
        binding.run {
            recyclerView.apply {
                layoutManager= LinearLayoutManager(requireContext())
                adapter=mAdapter
                // Enables the layout_empty state view, which the adapter shows in place of rows
                // when the list is empty.
                mAdapter.setStateViewLayout(context, R.layout.layout_empty)
                mAdapter.isStateViewEnable = true
            }
        }
    }

    override fun getContentViewId() = R.layout.frg_more

    override fun doDataBind() {
        // The layout variable is named viewModel here, versus homeVm in HomeFrg.
        binding.viewModel=viewModel
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated() {
        initBanner()

        initRecyclerView()

        viewModel.getList()

        // Observed with the fragment's view as owner, so this observer goes with the view.
        viewModel.ringList.observe(viewLifecycleOwner){
            mAdapter.submitList(it)
        }

        BasicUtil.observer(viewLifecycleOwner,CloseEvent::class.java){
            if (it.string=="MORE_FRG"){
                // Triggered by HomeFrg's adapter through its close callback.
                mAdapter.pauseAll()
            }
        }

        BasicUtil.observer(viewLifecycleOwner,RefreshEvent::class.java){
            if (it.string=="MORE_FRG"){
                // Reloads ring status only; getList is not called again here.
                viewModel.getRingDataStatus()
            }
        }
    }

    override fun createViewModel(): MoreFrgVM {
        return MoreFrgVM()
    }
}
