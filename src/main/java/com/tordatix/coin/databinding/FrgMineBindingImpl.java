/*
 * Concrete binding for frg_mine: it resolves eleven tagged views, styles them once, wires seven
 * throttled click targets to MineFrgVM actions, and shows the user id as text. Four dirty bits
 * drive executeBindings: 0x1 when the observed userId LiveData changes, 0x2 when the user view
 * model is replaced, 0x4 when the MineFrgVM is replaced, and 0x8 on invalidateAll. The text is
 * recomputed when any of 0x1, 0x2 or 0x8 is set, and styling and listeners only on 0x8. The
 * MineFrgVM is never read during binding, only when a click arrives.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickDispatcher;

public class FrgMineBindingImpl extends FrgMineBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag, so mapBindings fills slots 0 to 10
     * without an id table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView9;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FrgMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one per tagged view, indexed the same way as the casts in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FrgMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the LiveData registration on userVm.userId made in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once its view is captured; setRootTag then attaches this binding to
        // the root so bind can reuse it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.cardview.widget.CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards any pending 0x1, 0x2 and 0x4 bits. Nothing is lost,
                // because 0x8 alone matches the 0xb text mask. The all-ones field initializer has
                // already been overwritten by this point, since it ran after the super
                // constructor.
                mDirtyFlags = 0x8L;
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
        // 22 binds userVm and 23 binds mineVm; any other id returns false and stores nothing.
        if (22 == variableId) {
            setUserVm((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (23 == variableId) {
            setMineVm((com.tordatix.coin.vm.MineFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserVm(@Nullable com.tordatix.base.view.vm.CommonUserVM UserVm) {
        this.mUserVm = UserVm;
        synchronized(this) {
            // 0x2 falls inside the 0xb mask, so a new user view model has its userId re-read and
            // the LiveData registration moved to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setMineVm(@Nullable com.tordatix.coin.vm.MineFrgVM MineVm) {
        this.mMineVm = MineVm;
        synchronized(this) {
            // 0x4 is outside both masks in executeBindings, so replacing the MineFrgVM only clears
            // the flag; the new instance takes effect at the next click, because the handler reads
            // mMineVm then.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; when this returns true, the base class
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserVmUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUserVmUserId(androidx.lifecycle.MutableLiveData<java.lang.String> UserVmUserId, int fieldId) {
        // Field id 0 is what a LiveData change reports; raising 0x1 makes the next pass rebuild
        // the ID text from the current value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one user view model even if setUserVm runs meanwhile.
        com.tordatix.base.view.vm.CommonUserVM userVm = mUserVm;


            // read userVm.userId
            java.lang.String userVmUserId = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> userVmUserId1 = null;
            // 0xb is 0x1|0x2|0x8: a userId value change, a new user view model, or a full
            // invalidation. A lone 0x4 from setMineVm skips the read.
            if ((dirtyFlags & 0xbL) != 0) {



                        if (userVm != null) {
                            // read userVm.userId
                            userVmUserId1 = userVm.getUserId();
                        }
                        // Runs even with a null LiveData, which drops the observer left from an
                        // earlier user view model. With a LiveData it registers slot 0, and
                        // changes reach onFieldChange only while the binding has a lifecycle
                        // owner.
                        updateLiveDataRegistration(0, userVmUserId1);


                        // A null view model, LiveData or value leaves userVmUserId null, and the
                        // concatenation below then yields "ID:null"; a value of "42" yields
                        // "ID:42".
                        if (userVmUserId1 != null) {
                            // read userVm.userId.getValue()
                            userVmUserId = userVmUserId1.getValue();
                        }


                        // read ("ID:") + (userVm.userId.getValue())
                        userVmUserId = ("ID:") + (userVmUserId);
            }
        // Styling and listeners are applied only on a full invalidation such as construction; a
        // dirtyFlags of 0x1 from a userId change skips this block and only updates the text.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tordatix.coin.common.BindAdapter.addMarginTop(this.mboundView1, true);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView10, mCallback7, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView3, 17.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.mboundView3, "#43404C", 0.0f, 0.0f, 0.0f, 0.0f);
            // mboundView3 takes both the rounded background and callback 1.
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView3, mCallback1, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.mboundView4, "#1B1B23", 12.0f, 12.0f, 0.0f, 0.0f);
            // Callbacks 2 to 6 go to cards 5 to 9 in order, and callback 7 went to card 10 above;
            // the handler uses these ids to pick the MineFrgVM method.
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView5, mCallback2, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView6, mCallback3, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView7, mCallback4, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView8, mCallback5, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView9, mCallback6, null);
        }
        // Same mask as the read, so the text is set only when it was recomputed in this pass.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userVmUserId);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // mineVm != null
        boolean mineVmJavaLangObjectNull = false;
        // mineVm
        com.tordatix.coin.vm.MineFrgVM mineVm = mMineVm;
        // mineVm != null
        boolean mineVmJavaLangObjectNull1 = false;
        // mineVm != null
        boolean mineVmJavaLangObjectNull2 = false;
        // mineVm != null
        boolean mineVmJavaLangObjectNull3 = false;
        // mineVm != null
        boolean mineVmJavaLangObjectNull4 = false;
        // mineVm != null
        boolean mineVmJavaLangObjectNull6 = false;
        // mineVm != null
        boolean mineVmJavaLangObjectNull7 = false;



        // callbackArg_0 is the dispatcher id: a tap on mboundView8 arrives as 5 and calls
        // onClickAgreement, and a tap on mboundView3 arrives as 1 and calls clickFavorite. Every
        // case tests the local copy of mMineVm, so taps before a MineFrgVM is set do nothing. An
        // id outside 1 to 7 matches no case.
        switch(callbackArg_0) {
            case 1: {
                // mineVm != null
                mineVmJavaLangObjectNull7 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull7) {


                    mineVm.clickFavorite();
                }
                break;
            }
            case 2: {
                // mineVm != null
                mineVmJavaLangObjectNull = (mineVm) != (null);
                if (mineVmJavaLangObjectNull) {


                    mineVm.onClickContact();
                }
                break;
            }
            case 3: {
                // mineVm != null
                mineVmJavaLangObjectNull1 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull1) {


                    mineVm.onClickFeedback();
                }
                break;
            }
            case 4: {
                // mineVm != null
                mineVmJavaLangObjectNull3 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull3) {


                    mineVm.onClickMian();
                }
                break;
            }
            case 5: {
                // mineVm != null
                mineVmJavaLangObjectNull2 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull2) {


                    mineVm.onClickAgreement();
                }
                break;
            }
            case 6: {
                // mineVm != null
                mineVmJavaLangObjectNull6 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull6) {


                    mineVm.onClickPrivacy();
                }
                break;
            }
            case 7: {
                // mineVm != null
                mineVmJavaLangObjectNull4 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull4) {


                    mineVm.onClickVersion();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVm.userId
        flag 1 (0x2L): userVm
        flag 2 (0x4L): mineVm
        flag 3 (0x8L): null
    flag mapping end*/
}
