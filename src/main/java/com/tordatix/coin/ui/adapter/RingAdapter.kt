/*
 * Binds ring list rows and starts or pauses background playback through PlayerUtil when a row is
 * tapped. Each item's isPlaying flag drives its look. Starting one item clears the flag on any
 * other playing item. statusPause, statusPlay and closeBg let the host react to taps. act must be
 * assigned before the more icon is tapped.
 */
package com.tordatix.coin.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.tordatix.coin.R
import com.tordatix.coin.common.onClick
import com.tordatix.coin.data.RingData
import com.tordatix.coin.databinding.ItemRingBinding
import com.tordatix.coin.ui.base.BaseAdapter
import com.tordatix.coin.ui.dialog.MoreDialog
import com.tordatix.coin.util.PlayerUtil
import com.tordatix.databinding.imageView.loadRoundedCorners

// 12: data binding variable id
class RingAdapter() : BaseAdapter<RingData, ItemRingBinding>(R.layout.item_ring, 12) {

    var statusPause:(()->Unit)? = null
    /**
     * Receives the tapped item's name when its playback starts.
     */
    var statusPlay:((String)->Unit)? = null
    var closeBg:()->Unit = {}
    /**
     * This is lateinit, so calling clickMore before the host assigns it throws.
     */
    lateinit var act:()-> FragmentActivity

    private fun clickMore(item: RingData?, pos: Int) {
        MoreDialog().show(item, act()) {
            // Redraws the row after the dialog reports back.
            notifyItemChanged(pos)
        }
    }

    private fun setImage(ivAvatar: ImageView, item: RingData?) {
        val imgurl = item?.imgurl ?: ""
        ivAvatar.loadRoundedCorners(imgurl,10)
    }

    override fun initData(
        holder: DataBindingHolder<ItemRingBinding>,
        pos: Int,
        item: RingData?,
        binding: ItemRingBinding
    ) {
        setImage(binding.avatar, item)
        binding.downloadIcon.setOnClickListener {
            clickMore(item, pos)
        }
        binding.parent.onClick {
            val url = item?.url
            // Taps on rows with no item or no url are ignored.
            if (item!=null && url!=null) {
                if (item.isPlaying) {
                    statusPause?.invoke()
                    PlayerUtil.pauseBg()
                } else {
                    statusPlay?.invoke(item.name)
                    closeBg()
                    PlayerUtil.prepareBg(url)
                    PlayerUtil.playBg()
                    // This loop runs before the tapped item's flag is flipped. Because that flag
                    // is still false, the tapped item is not touched here.
                    items.forEachIndexed { index, musics ->
                        if(musics.isPlaying) {
                            musics.isPlaying = false
                            notifyItemChanged(index)
                        }
                    }
                }
                // If the tapped item was not playing, the other items were cleared above and this
                // sets it to true. If it was playing, playback was paused and this sets it to
                // false.
                item.isPlaying = !item.isPlaying
                notifyItemChanged(pos)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun pauseAll() {
        items.forEach {
            if (it.isPlaying) {
                it.isPlaying = false
            }
        }
        PlayerUtil.pauseBg()
        // Any row may have changed, so the whole list is refreshed.
        notifyDataSetChanged()
    }
}
