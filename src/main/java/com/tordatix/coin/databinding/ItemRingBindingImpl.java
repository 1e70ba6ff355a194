/*
 * Fills one item_ring row from a RingData: the name and singer text, the play, ring, download and
 * star icons chosen from the item's booleans, a playing indicator, and a background colour that
 * depends on isPlaying. setRing or invalidateAll marks mDirtyFlags and requests a rebind.
 * executeBindings then reads every field once and derives extra flag bits that decide which icon
 * resources to compute. RingData is not observed, so a change inside the same object shows only
 * after setRing is called again or the binding is invalidated.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

public class ItemRingBindingImpl extends ItemRingBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar has an id but no binding expression, so it is found by id into slot 9 and its
        // tag is left alone.
        sViewsWithIds.put(R.id.avatar, 9);
    }
    // views
    @NonNull
    public final android.view.View playingIndicator;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView singerText;
    @NonNull
    public final android.widget.ImageView ringStatusIcon;
    @NonNull
    public final android.widget.ImageView downloadStatusIcon;
    @NonNull
    public final android.widget.ImageView starStatusIcon;
    public ItemRingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 holds the parent row, 1 to 8 the tagged views, and 9 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemRingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.downloadIcon.setTag(null);
        this.playIcon.setTag(null);
        this.playingIndicator = (android.view.View) bindings[1];
        this.playingIndicator.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.singerText = (android.widget.TextView) bindings[3];
        this.singerText.setTag(null);
        this.ringStatusIcon = (android.widget.ImageView) bindings[4];
        this.ringStatusIcon.setTag(null);
        this.downloadStatusIcon = (android.widget.ImageView) bindings[5];
        this.downloadStatusIcon.setTag(null);
        this.starStatusIcon = (android.widget.ImageView) bindings[6];
        this.starStatusIcon.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests the one-time styling plus all data, since the 0x3 masks in
                // executeBindings cover both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; other ids return false, and a value that is not a
        // RingData fails the cast.
        if (12 == variableId) {
            setRing((com.tordatix.coin.data.RingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRing(@Nullable com.tordatix.coin.data.RingData Ring) {
        this.mRing = Ring;
        synchronized(this) {
            // Bit 0x1 redoes the data-driven views but not the one-time styling guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSinger = null;
        boolean viewModelIsStar = false;
        boolean viewModelIsPlaying = false;
        boolean viewModelIsDownload = false;
        int starIconRes = 0;
        java.lang.String backgroundColor = null;
        int playIconRes = 0;
        int downloadIconRes = 0;
        int ringIconRes = 0;
        boolean viewModelIsRing = false;
        java.lang.String viewModelName = null;
        com.tordatix.coin.data.RingData viewModel = mRing;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null ring every boolean stays false and both texts stay null, so the row
                // shows blank text, normal icons and the "#00ffffff" background.
                if (viewModel != null) {
                    // read viewModel.singer
                    viewModelSinger = viewModel.getSinger();
                    // read viewModel.isStar
                    viewModelIsStar = viewModel.isStar();
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying();
                    // read viewModel.isDownload
                    viewModelIsDownload = viewModel.isDownload();
                    // read viewModel.isRing
                    viewModelIsRing = viewModel.isRing();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            // Each boolean adds one bit of a pair: 0x40/0x80 for star, 0x4 to 0x20 for playing,
            // 0x100/0x200 for download and 0x400/0x800 for ring. So the masks below see one bit of
            // each pair whenever 0x1 or 0x2 was set. Example: isStar true adds 0x80, 0x80 & 0xc0
            // is nonzero, and starIconRes becomes icon_star_select.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsStar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPlaying) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDownload) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsRing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.isPlaying ? "#00F7F5FF" : "#00ffffff"
                backgroundColor = ((viewModelIsPlaying) ? ("#00F7F5FF") : ("#00ffffff"));
                // read viewModel.isPlaying ? icon_playing : icon_pause
                playIconRes = ((viewModelIsPlaying) ? (R.mipmap.icon_playing) : (R.mipmap.icon_pause));
                // read viewModel.isDownload ? icon_download_select : icon_download_normal
                downloadIconRes = ((viewModelIsDownload) ? (R.mipmap.icon_download_select) : (R.mipmap.icon_download_normal));
        }
        // Star and ring icons are chosen only when their bit pair is set, and only the block above
        // sets those bits.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read viewModel.isStar ? icon_star_select : icon_star_normal
                starIconRes = ((viewModelIsStar) ? (R.mipmap.icon_star_select) : (R.mipmap.icon_star_normal));
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                // read viewModel.isRing ? icon_ring_select : icon_ring_normal
                ringIconRes = ((viewModelIsRing) ? (R.mipmap.icon_ring_select) : (R.mipmap.icon_ring_normal));
        }


        // Only a full invalidation applies the click padding and the 10f corner radius.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tordatix.coin.common.BindAdapter.clickPadding(this.downloadIcon, true);
            com.tordatix.coin.common.BindAdapter.clickPadding(this.playIcon, true);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.parent, 10.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every data-driven view is rewritten on any change, including with null text, so a
            // recycled row keeps nothing from its previous item.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.setSrc(this.playIcon, playIconRes);
            com.tordatix.databinding.view.ViewBindingAdapter.visible(this.playingIndicator, viewModelIsPlaying);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerText, viewModelSinger);
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.setSrc(this.ringStatusIcon, ringIconRes);
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.setSrc(this.downloadStatusIcon, downloadIconRes);
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.setSrc(this.starStatusIcon, starIconRes);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.parent, backgroundColor, 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
