/*
 * Concrete act_common binding that keeps the title text and the back-button wiring in step with a
 * CommonVM. Changes are recorded under a lock as bits in mDirtyFlags (vm.title, vm, and a one-time
 * setup bit), and executeBindings later reads and clears those bits to choose which views to
 * update. The title LiveData is observed in field slot 0, so its changes arrive through
 * onFieldChange, and back-button clicks reach _internalCallbackOnClick.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

import callback.ClickDispatcher;

public class ActCommonBindingImpl extends ActCommonBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list view is located by resource id, into slot 4; slots 0 to 3 are filled from
        // the layout's binding tags, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the setup bit rather than ORing it in; 0x4 still falls under the 0x7
                // mask, so the next pass re-reads the title as well as running the one-time view
                // setup.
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
        // 23 is the "viewModel" variable id
        if (23 == variableId) {
            setVm((com.tordatix.coin.vm.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.coin.vm.CommonVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 23 is the "viewModel" id from InnerBrLookup; the 0x2 bit makes the next pass read
        // vm.title again and re-register its LiveData.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // fieldId 0 is "_all", the id delivered for a LiveData value change; any other id leaves
        // the flags alone and reports no change.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // updating sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        com.tordatix.coin.vm.CommonVM vm = mVm;
        java.lang.String vmTitleGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(0, vmTitle);

                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
        }
        // For example, right after construction the flags are 0x4, so the padding, the throttled
        // click listener and the top margin are applied once. A later title change sets only 0x1,
        // and 0x1 & 0x4 is 0, so they are not applied again.
        if ((dirtyFlags & 0x4L) != 0) {

                com.tordatix.coin.common.BindAdapter.clickPadding(this.backButton, true);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.backButton, (android.view.View.OnClickListener)mCallback7, null);
                com.tordatix.coin.common.BindAdapter.addMarginTop(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.tordatix.coin.vm.CommonVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so a concurrent setVm cannot change it between this null
        // check and the call. With no view model the click does nothing, and sourceId is never
        // consulted.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickBack();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
