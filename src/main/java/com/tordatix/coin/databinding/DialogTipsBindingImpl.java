/*
 * Binds the tips dialog layout to a TipsDialog and shows the current value of its content LiveData
 * in contentText. Setting the dialog ORs bit 0x2 into mDirtyFlags, a content change ORs 0x1, and
 * invalidateAll sets 0x4; each path then asks for a rebind. executeBindings takes and clears the
 * flags under the lock and re-registers the observer on the dialog's current LiveData. It then
 * writes that LiveData's value into the text view.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.tordatix.coin.ui.dialog.TipsDialog;

public class DialogTipsBindingImpl extends DialogTipsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Cancel and confirm are looked up by id in slots 2 and 3, while slot 1 holds contentText,
        // which this class binds itself.
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.confirm, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView contentText;

    public DialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public DialogTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the content LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit falls inside the 0x7 mask, so the first pass writes contentText even
                // when no dialog has been set.
                mDirtyFlags = 0x4L;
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
        // 14 is the binding variable id of the dialog
        if (14 == variableId) {
            setDialog((com.tordatix.coin.ui.dialog.TipsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable TipsDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            // The field is assigned before the lock; only the flag update is synchronized.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered with the content LiveData in executeBindings, so this cast
                // matches that registration.
                return onContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onContentChanged(MutableLiveData<String> content, int fieldId) {
        // Only fieldId 0 counts as a content change; other ids return false and do not mark the
        // binding dirty.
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
            // Taking and clearing the flags together keeps a change that lands during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogContentGetValue = null;
        LiveData<String> dialogContent = null;
        com.tordatix.coin.ui.dialog.TipsDialog dialog = mDialog;

        if ((dirtyFlags & 0x7L) != 0) {


                if (dialog != null) {
                    // read dialog.content
                    dialogContent = dialog.getContent();
                }
            // This runs even with a null LiveData, so the observer in slot 0 is moved or dropped
            // when the dialog changes.
            updateLiveDataRegistration(0, dialogContent);


                // A null dialog, null LiveData or null value all leave dialogContentGetValue null.
                if (dialogContent != null) {
                    // read dialog.content.getValue()
                    dialogContentGetValue = dialogContent.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // contentText receives the current value, or null when any link in the chain is
            // missing.
            TextViewBindingAdapter.setText(this.contentText, dialogContentGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
