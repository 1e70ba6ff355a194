/*
 * Concrete home binding: it resolves six views, applies fixed styling and a throttled click
 * handler once per full invalidation, and routes that click to the view model. Two dirty bits
 * coordinate the work: setHomeVm raises 0x1 and invalidateAll sets 0x2. executeBindings snapshots
 * and clears them under the lock before acting. Only the 0x2 pass touches views, so replacing the
 * view model does no view work; the click handler instead reads mHomeVm each time it fires.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

import callback.ClickDispatcher;

/**
 * One ClickDispatcher instance calls back into _internalCallbackOnClick with its id, so no per-view listener class
 * is needed.
 */
public class FrgHomeBindingImpl extends FrgHomeBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings gives slots 0 to 3 to the layout's tagged views and slots 4 and 5 to these
        // views located by id, matching the six slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.play_view, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FrgHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FrgHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout reads no observable fields, so zero local field slots are registered.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (com.tordatix.coin.ui.view.PlayView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.banner.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1 bit; nothing is lost, since 0x1 gates no view
                // work in executeBindings.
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
        // Only the homeVm id is accepted; any other id returns false and stores nothing.
        if (23 == variableId) {
            setHomeVm((com.tordatix.coin.vm.HomeFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable com.tordatix.coin.vm.HomeFrgVM HomeVm) {
        this.mHomeVm = HomeVm;
        synchronized(this) {
            // executeBindings ignores 0x1, so the rebind scheduled here only clears the flag; the
            // new view model is picked up when the next click reads mHomeVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a flag raised while views are being updated
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Entered only when 0x2 is set: right after construction dirtyFlags may be 0x3 and
            // still enters, while a later lone 0x1 from setHomeVm skips it.
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.banner, 10.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.banner, "#00ffffff", 0.0f, 0.0f, 0.0f, 0.0f);
            com.tordatix.coin.common.BindAdapter.addMarginTop(this.mboundView1, true);
            com.tordatix.coin.common.BindAdapter.clickPadding(this.mboundView3, true);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView3, mCallback1, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // homeVm
        com.tordatix.coin.vm.HomeFrgVM homeVm = mHomeVm;
        // homeVm != null
        boolean homeVmJavaLangObjectNull = false;
        homeVmJavaLangObjectNull = (homeVm) != (null);
        if (homeVmJavaLangObjectNull) {
            // No callback id check is needed because id 1 is the only dispatcher this binding
            // creates; with no view model the click is ignored.
            homeVm.clickTab(com.tordatix.coin.ui.act.CommonAct.HOT);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVm
        flag 1 (0x2L): null
    flag mapping end*/
}
