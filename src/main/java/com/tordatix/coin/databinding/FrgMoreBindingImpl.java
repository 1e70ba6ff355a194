/*
 * Binds the frg_more layout to a MoreFrgVM: it fills the search box from the view model's keyword
 * LiveData, writes edits back into that LiveData, and forwards clicks on the search button, four
 * tab rows and an action text to the view model. Setting the view model, a keyword change or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and redoes only the affected work. Click listeners are ClickDispatcher
 * instances that carry a source id and call back into _internalCallbackOnClick, which picks the
 * view-model method from that id.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

import callback.ClickDispatcher;

public class FrgMoreBindingImpl extends FrgMoreBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; the recycler view lands
        // in slot 11 of the 12-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.TextView searchButton;
    @NonNull
    public final android.widget.LinearLayout tabFirstLayout;
    @NonNull
    public final android.widget.LinearLayout tabSecondLayout;
    @NonNull
    public final android.widget.LinearLayout tabThirdLayout;
    @NonNull
    public final android.widget.LinearLayout tabFourthLayout;
    @NonNull
    public final android.widget.LinearLayout historyLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener actionClickListener;
    @Nullable
    public final android.view.View.OnClickListener tabThirdClickListener;
    @Nullable
    public final android.view.View.OnClickListener tabFirstClickListener;
    @Nullable
    public final android.view.View.OnClickListener tabFourthClickListener;
    @Nullable
    public final android.view.View.OnClickListener tabSecondClickListener;
    @Nullable
    public final android.view.View.OnClickListener searchClickListener;
    /**
     * Two-way path from the search box back to the model: each text change copies the EditText
     * text into viewModel.keyword, and nothing is written while the view model or its keyword is
     * null.
     */
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.getValue()
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel
            com.tordatix.coin.vm.MoreFrgVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyword = viewModel.getKeyword();

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {




                    viewModelKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public FrgMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 12 tagged or id-matched views under root into an array whose indexes the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FrgMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the keyword LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Each setTag(null) clears the marker that mapBindings used to find that view.
        this.banner.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (android.widget.LinearLayout) bindings[1];
        this.topLayout.setTag(null);
        this.actionText = (android.widget.TextView) bindings[10];
        this.actionText.setTag(null);
        this.searchInput = (android.widget.EditText) bindings[2];
        this.searchInput.setTag(null);
        this.searchButton = (android.widget.TextView) bindings[3];
        this.searchButton.setTag(null);
        this.tabFirstLayout = (android.widget.LinearLayout) bindings[5];
        this.tabFirstLayout.setTag(null);
        this.tabSecondLayout = (android.widget.LinearLayout) bindings[6];
        this.tabSecondLayout.setTag(null);
        this.tabThirdLayout = (android.widget.LinearLayout) bindings[7];
        this.tabThirdLayout.setTag(null);
        this.tabFourthLayout = (android.widget.LinearLayout) bindings[8];
        this.tabFourthLayout.setTag(null);
        this.historyLayout = (android.widget.LinearLayout) bindings[9];
        this.historyLayout.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding on that view
        // returns it.
        setRootTag(root);
        // listeners
        this.actionClickListener = new ClickDispatcher(this, 6);
        this.tabThirdClickListener = new ClickDispatcher(this, 4);
        this.tabFirstClickListener = new ClickDispatcher(this, 2);
        this.tabFourthClickListener = new ClickDispatcher(this, 5);
        this.tabSecondClickListener = new ClickDispatcher(this, 3);
        this.searchClickListener = new ClickDispatcher(this, 1);
        // Schedules the first full pass, so the static styling, listeners and initial text are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so only 0x4 stands; executeBindings
                // still treats 0x4 as covering the keyword because its masks are 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has not yet run for the latest
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value that is not a MoreFrgVM fails the cast.
        if (23 == variableId) {
            setViewModel((com.tordatix.coin.vm.MoreFrgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tordatix.coin.vm.MoreFrgVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read keyword from the new model and move the LiveData
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the keyword LiveData registered in executeBindings; no other slot
                // exists, so any other id reports no change.
                return onKeywordChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onKeywordChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKeyword, int fieldId) {
        // Only field id 0 counts as a change; returning true tells the caller to schedule a
        // rebind.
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
            // Flags are read and zeroed under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordGetValue = null;
        com.tordatix.coin.vm.MoreFrgVM viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;

        // Any of the three bits re-reads keyword. With a null view model the registration call
        // gets null, which drops an earlier observer, and the text becomes null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                updateLiveDataRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }
        // Only a full invalidation reapplies the corner radii, top margin, click padding,
        // listeners and text watcher, so setting a new view model does not re-wrap the click
        // listeners. Example: after setViewModel alone dirtyFlags is 0x2, 0x2 & 0x4 is 0, and this
        // block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.banner, 10.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.banner, "#00ffffff", 0.0f, 0.0f, 0.0f, 0.0f);
            com.tordatix.coin.common.BindAdapter.addMarginTop(this.topLayout, true);
            com.tordatix.coin.common.BindAdapter.clickPadding(this.actionText, true);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.actionText, this.actionClickListener, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.searchInput, 308.0f);
            // Hooks searchTextListener so every text edit is pushed into viewModel.keyword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.searchButton, this.searchClickListener, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.tabFirstLayout, this.tabFirstClickListener, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.tabSecondLayout, this.tabSecondClickListener, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.tabThirdLayout, this.tabThirdClickListener, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.tabFourthLayout, this.tabFourthClickListener, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.historyLayout, "#00ffffff", 12.0f, 12.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGetValue);
        }
    }
    /**
     * Called by each ClickDispatcher with its source id. mViewModel is read once into a local so a
     * concurrent setViewModel cannot change it mid-call, and nothing happens when it is null.
     * Unknown ids fall through the switch silently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tordatix.coin.vm.MoreFrgVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clickSearch();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Ids 2 to 6 all call clickTab and differ only in the CommonAct constant
                    // passed; id 6 is the action text, not a tab row.
                    viewModel.clickTab(com.tordatix.coin.ui.act.CommonAct.OLD);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickTab(com.tordatix.coin.ui.act.CommonAct.ELECTRONIC);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickTab(com.tordatix.coin.ui.act.CommonAct.DOUYIN);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickTab(com.tordatix.coin.ui.act.CommonAct.LATEST);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickTab(com.tordatix.coin.ui.act.CommonAct.GUFEN);
                }
                break;
            }
        }
    }
}
