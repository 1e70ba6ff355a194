/*
 * Home tab with a banner of four images and a list of rings fed by HomeFrgVM. onViewCreated builds
 * both, asks the view model to load, then pushes every ringList change into the adapter. It pairs
 * with MoreFrg over the event bus. Each fragment's adapter posts a CloseEvent naming the other
 * fragment, so that one pauses its playback. A RefreshEvent naming this fragment reloads ring
 * status. The adapter's play and pause callbacks slide a player bar up and down.
 */
package com.tordatix.coin.ui.frg

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.R
import com.tordatix.coin.data.CloseEvent
import com.tordatix.coin.data.RefreshEvent
import com.tordatix.coin.databinding.FrgHomeBinding
import com.tordatix.coin.ui.adapter.RingAdapter
import com.tordatix.coin.vm.HomeFrgVM
import com.tordatix.utils.dp2px
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class HomeFrg : BaseMVVMFragment<FrgHomeBinding,HomeFrgVM>() {

    /**
     * Created on first use in initRecyclerView and seeded with whatever ringList holds then; later
     * lists arrive through the observer.
     */
    private val mAdapter      by lazy {
        RingAdapter().apply {
            submitList(viewModel.ringList.value)
            act= { requireActivity() }
            // Tag "MORE_FRG" is handled by MoreFrg, which pauses its own adapter.
            closeBg= { BasicUtil.postEvent(CloseEvent("MORE_FRG")) }
        }
    }

    private fun initBanner() {
        val list = arrayListOf(
            R.mipmap.icon_banner_1,
            R.mipmap.icon_banner_2,
            R.mipmap.icon_banner_3,
            R.mipmap.icon_banner_4
        )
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
                mAdapter.setStateViewLayout(context, R.layout.layout_empty)
                mAdapter.isStateViewEnable = true
            }
        }
    }

    private fun observerStatus(){
        // On play, shows the given text in the bar and lifts it by 100 dp over 100 ms.
        mAdapter.statusPlay={
            binding.playView.binding.text.text=it
            binding.playView.animate().translationY(-100f.dp2px()).setDuration(100).start()
        }
        // On pause, returns the bar to its resting offset of zero.
        mAdapter.statusPause={
            binding.playView.animate().translationY(0f).setDuration(100).start()
        }
    }


    override fun getContentViewId() = R.layout.frg_home

    override fun doDataBind() {
        binding.homeVm=viewModel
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
            if (it.string=="HOME_FRG"){
                // Reached when MoreFrg's adapter posts its close event.
                mAdapter.pauseAll()
            }
        }

        // A RefreshEvent tagged "HOME_FRG" reloads ring status; getList is not called again here.
        BasicUtil.observer(viewLifecycleOwner,RefreshEvent::class.java){
            if (it.string=="HOME_FRG"){
                viewModel.getRingDataStatus()
            }
        }

        observerStatus()

    }

    override fun createViewModel(): HomeFrgVM {
        return HomeFrgVM()
    }
}
