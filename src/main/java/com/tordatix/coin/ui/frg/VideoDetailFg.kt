/*
 * Shows one video column as a two-column grid. Page 0 is fetched for the column id held in the
 * fragment arguments, and when it arrives setRy installs the adapter with those items and wires
 * pull-to-refresh. Each later refresh fetches the next page index and appends its items. Tapping
 * an item opens VideoPlayerAct with that item's url.
 */
package com.tordatix.coin.ui.frg

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordatix.base.BaseMVVMFragment
import com.tordatix.coin.R
import com.tordatix.coin.bean.videodetail.Data
import com.tordatix.coin.bean.videodetail.VideoDetailBean
import com.tordatix.coin.databinding.FgVideoDetailBinding
import com.tordatix.coin.databinding.ItemVideoBinding
import com.tordatix.coin.net.getVideoDetail
import com.tordatix.coin.ui.act.VideoPlayerAct
import com.tordatix.databinding.imageView.loadRoundedCorners
import com.tordatix.viewmodel.DefaultVM
import kotlinx.coroutines.launch

class VideoDetailFg() : BaseMVVMFragment<FgVideoDetailBinding, DefaultVM>() {
    // Kept in the arguments, so a page that the fragment manager restores keeps its column.
    constructor(videoId: String) : this() { arguments = bundleOf("videoId" to videoId) }
    /**
     * Read from the arguments on each access; a missing key yields an empty string.
     */
    val videoId: String get() = requireArguments().getString("videoId", "")

    override fun getContentViewId(): Int {
        return R.layout.fg_video_detail
    }

    override fun createViewModel(): DefaultVM {
        return DefaultVM()
    }

    override fun doDataBind() {

    }

    /**
     * Runs once per delivered first page; the page counter below is local to this call, so it
     * would start again at 0 if setRy ran again.
     */
    private fun setRy(bean: VideoDetailBean) {
        binding.rv.grid(2).divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<Data>(R.layout.item_video)
            onBind {
                val binding = getBinding<ItemVideoBinding>()
                val model = getModel<Data>()
                // Null preview URLs and, below, null video URLs are passed on as empty strings.
                binding.image.loadRoundedCorners(model.pvurl ?: "", 10)
                binding.durationText.text = model.nm
            }

            onClick(R.id.parent) {
                val model = getModel<Data>()
                VideoPlayerAct.startPlayVideo(model.url ?: "", requireActivity())
            }
        }.models = bean.data

        binding.pageRefresh.setUpFetchEnabled(true)

        // Incremented before each request: page 0 is shown, so the first refresh asks for page 1,
        // the next for page 2, and so on.
        var pageIndex = 0
        // Each run appends the returned items to those already bound, so page 0 stays at the top.
        binding.pageRefresh.onRefresh {
            viewModel.viewModelScope.launch {
                pageIndex++
                getVideoDetail(videoId, pageIndex) {
                    binding.rv.addModels(it.data)
                }
            }
        }.showLoading()

    }

    override fun onViewCreated() {
        viewModel.viewModelScope.launch {
            // The list is built only after this first response arrives.
            getVideoDetail(videoId, 0) {
                setRy(it)
            }
        }
    }
}
