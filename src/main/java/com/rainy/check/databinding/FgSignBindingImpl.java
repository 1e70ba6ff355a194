/*
 * Implements the fg_sign binding with a three-bit dirty mask: 0x1 when vm is set, 0x2 when
 * rySignVM is set and 0x4 on full invalidation. Setters and invalidateAll raise bits and request a
 * rebind. executeBindings takes and clears the mask under the lock. It hands rySign to
 * RySignVM.setRySign when 0x2 or 0x4 is set, and it attaches the two ClickDispatcher listeners
 * only under 0x4. Clicks come back through _internalCallbackOnClick, which dispatches on the
 * dispatcher id into whatever SignVm is current at that moment.
 */
package com.rainy.check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

import callback.ClickDispatcher;

/**
 * Hands rySign to the sign list VM and routes the rules (1) and membership (2) clicks into SignVm.
 */
public class FgSignBindingImpl extends FgSignBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Tagged views take slots 0 to 3; views with an id but no expression take slots 4 to 10.
        sViewsWithIds.put(R.id.actionBar, 4);
        sViewsWithIds.put(R.id.fl_splash, 5);
        sViewsWithIds.put(R.id.tv_star_count, 6);
        sViewsWithIds.put(R.id.tv_star_day, 7);
        sViewsWithIds.put(R.id.ll_task1, 8);
        sViewsWithIds.put(R.id.recyclerview_left, 9);
        sViewsWithIds.put(R.id.recyclerview_right, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FgSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FgSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rySign comes from slot 3, a tagged view, because it carries the setRySign expression;
        // the other views are plain id lookups.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tordatix.base.view.view.MarqueeRecyclerView) bindings[9]
            , (com.tordatix.base.view.view.MarqueeRecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's layout tag is cleared after lookup, and rySign's is cleared as well,
        // since it is slot 3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rySign.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        // Runs after both dispatchers exist, so the 0x4 pass it requests has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because it is in both masks of executeBindings, so the list
                // and the clicks are both redone. This also replaces the field's all-ones initial
                // value during construction.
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
        // 1 selects rySignVM and 2 selects vm, as the module mapper's InnerBrLookup names them.
        if (1 == variableId) {
            setRySignVM((com.rainy.check.in.view.vm.RySignVM) variable);
        }
        else if (2 == variableId) {
            setVm((com.rainy.check.in.view.vm.SignVm) variable);
        }
        else {
            // Id 0 and any other unlisted id land here, store nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.rainy.check.in.view.vm.SignVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in no mask: clicks read mVm when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRySignVM(@Nullable com.rainy.check.in.view.vm.RySignVM RySignVM) {
        this.mRySignVM = RySignVM;
        synchronized(this) {
            // 0x2 is in the 0x6 mask, so the next pass reruns setRySign with the new VM. When the
            // new VM is null, setRySign returns early and the list keeps its old adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after setRySignVM alone the mask is 0x2, so only setRySign runs. After setVm
        // alone it is 0x1 and neither block runs. The constructor's 0x4 runs both.
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A setter that runs during the pass
            // therefore raises bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rainy.check.in.view.vm.RySignVM rySignVM = mRySignVM;
        // 0x6 is 0x2 | 0x4: the list VM was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            com.rainy.check.in.view.vm.RySignVM.setRySign(this.rySign, rySignVM);
        }
        // Constant click setup, applied only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView1, mCallback1, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView2, mCallback2, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm is read once into a local. A click with no vm set does nothing.
        com.rainy.check.in.view.vm.SignVm vm = mVm;
        if (vm == null) {
            return;
        }
        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                vm.clickGuiZhe();
                break;
            }
            case 2: {
                vm.clickVip();
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): rySignVM
        flag 2 (0x4L): null
    flag mapping end*/
}
