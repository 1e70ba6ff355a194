/*
 * Binds the more-options dialog layout to a MoreDialog and keeps it in step with the dialog's
 * ring-data LiveData. The constructor splits the inflated tree into fields. Setting the dialog, or
 * a change in its LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock. It then reads the current RingData once
 * and pushes its name, plus a selected or unselected label, tint and icon for each of the ring,
 * download and star rows, into the views. Bit 0x1 means the LiveData changed, 0x2 means the dialog
 * was replaced, and 0x4 means a full invalidation.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordatix.coin.R;
import com.tordatix.coin.common.BindAdapter;
import com.tordatix.coin.data.RingData;
import com.tordatix.coin.ui.dialog.MoreDialog;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;

public class DialogMoreBindingImpl extends DialogMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are looked up by id and have no expressions get slots 8 to 12 of the bindings
        // array. Slots 0 to 7 hold the root and the seven views this class binds itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 8);
        sViewsWithIds.put(R.id.ll_set_ring, 9);
        sViewsWithIds.put(R.id.ll_download, 10);
        sViewsWithIds.put(R.id.ll_star, 11);
        sViewsWithIds.put(R.id.ll_share, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView ringIcon;
    @NonNull
    public final TextView ringText;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final TextView starText;

    public DialogMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12, matching the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the ring-data LiveData. The casts
        // are passed in slot order 8, 10, 9, 12, 11 because that is the superclass constructor's
        // parameter order, not index order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been collected into its field.
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.ringIcon = (android.widget.ImageView) bindings[2];
        this.ringIcon.setTag(null);
        this.ringText = (android.widget.TextView) bindings[3];
        this.ringText.setTag(null);
        this.downloadIcon = (android.widget.ImageView) bindings[4];
        this.downloadIcon.setTag(null);
        this.downloadText = (android.widget.TextView) bindings[5];
        this.downloadText.setTag(null);
        this.starIcon = (android.widget.ImageView) bindings[6];
        this.starIcon.setTag(null);
        this.starText = (android.widget.TextView) bindings[7];
        this.starText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // dialog is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing it is enough, because executeBindings treats any
                // bit within 0x7 the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which includes the all-ones initial value before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 14 returns false, so the caller learns the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 14 is the binding variable id of the dialog
        if (14 == variableId) {
            setMoreDialog((com.tordatix.coin.ui.dialog.MoreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoreDialog(@Nullable com.tordatix.coin.ui.dialog.MoreDialog MoreDialog) {
        // Only the flag update happens under the lock; the field itself is written before the lock
        // is taken.
        this.mMoreDialog = MoreDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding for property 14 are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, filled by updateLiveDataRegistration(0, ...)
                // in executeBindings, so the cast matches what was registered.
                return onRingDataChanged((androidx.lifecycle.MutableLiveData<com.tordatix.coin.data.RingData>) object, fieldId);
        }
        return false;
    }
    public final boolean onRingDataChanged(MutableLiveData<RingData> ringData, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during
            // binding sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<RingData> moreDialogRingData = null;
        RingData ringDataGetValue = null;
        MoreDialog moreDialog = mMoreDialog;
        boolean ringDataGetValueIsRing = false;
        java.lang.String ringDataGetValueName = null;
        String ringLabel = null;
        String downloadLabel = null;
        String starLabel = null;
        int ringIconRes = 0;
        int downloadIconRes = 0;
        int starIconRes = 0;
        boolean ringDataGetValueIsDownload = false;
        boolean ringDataGetValueIsStar = false;

        // The mask 0x7 covers all three bits, so any single change recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (moreDialog != null) {
                    // read moreDialog.ringData
                    moreDialogRingData = moreDialog.getRingData();
                }
            // Registration runs even when the LiveData is null, so the observer in slot 0 follows
            // the dialog if it is replaced or cleared.
            updateLiveDataRegistration(0, moreDialogRingData);


                if (moreDialogRingData != null) {
                    // read moreDialog.ringData.getValue()
                    ringDataGetValue = moreDialogRingData.getValue();
                }


                // If the dialog, its LiveData or the current value is null, all three flags stay
                // false and the name stays null, so every row shows its unselected state.
                if (ringDataGetValue != null) {
                    // read moreDialog.ringData.getValue().isRing()
                    ringDataGetValueIsRing = ringDataGetValue.isRing();
                    // read moreDialog.ringData.getValue().isDownload()
                    ringDataGetValueIsDownload = ringDataGetValue.isDownload();
                    // read moreDialog.ringData.getValue().isStar()
                    ringDataGetValueIsStar = ringDataGetValue.isStar();
                    // read moreDialog.ringData.getValue().getName()
                    ringDataGetValueName = ringDataGetValue.getName();
                }

            // Each label takes the first literal when its flag is true and the second otherwise.
            // For example, isRing() true gives the first ring literal and icon_ring_select; false
            // gives the second literal and icon_ring_more.
            ringLabel = ringDataGetValueIsRing ? "\u5df2\u8bbe\u7f6e\u4e3a\u94c3\u58f0" : "\u8bbe\u7f6e\u4e3a\u94c3\u58f0";
            downloadLabel = ringDataGetValueIsDownload ? "\u5df2\u4e0b\u8f7d\u94c3\u58f0" : "\u4e0b\u8f7d\u94c3\u58f0";
            starLabel = ringDataGetValueIsStar ? "\u5df2\u6536\u85cf\u94c3\u58f0" : "\u6536\u85cf\u94c3\u58f0";
            ringIconRes = ringDataGetValueIsRing ? com.tordatix.coin.R.mipmap.icon_ring_select : com.tordatix.coin.R.mipmap.icon_ring_more;
            downloadIconRes = ringDataGetValueIsDownload ? com.tordatix.coin.R.mipmap.icon_download_select : com.tordatix.coin.R.mipmap.icon_download_more;
            starIconRes = ringDataGetValueIsStar ? com.tordatix.coin.R.mipmap.icon_star_select : com.tordatix.coin.R.mipmap.icon_star_more;
        }
        // The same mask guards the writes, so all ten view updates are applied together from the
        // values computed above.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, ringDataGetValueName);
            BindAdapter.imgTint(this.ringIcon, ringDataGetValueIsRing);
            ImageViewBindingAdapter.setSrc(this.ringIcon, ringIconRes);
            TextViewBindingAdapter.setText(this.ringText, ringLabel);
            BindAdapter.imgTint(this.downloadIcon, ringDataGetValueIsDownload);
            ImageViewBindingAdapter.setSrc(this.downloadIcon, downloadIconRes);
            TextViewBindingAdapter.setText(this.downloadText, downloadLabel);
            BindAdapter.imgTint(this.starIcon, ringDataGetValueIsStar);
            ImageViewBindingAdapter.setSrc(this.starIcon, starIconRes);
            TextViewBindingAdapter.setText(this.starText, starLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
