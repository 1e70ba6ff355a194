/*
 * Declares the binding for the fg_sign page: its views, the two bindable variables and static bind
 * and inflate entry points. FgSignBindingImpl implements the abstract setters setVm and
 * setRySignVM, which store into mVm and mRySignVM; the getters here only read those fields back.
 * The bind and inflate overloads fill in the default DataBindingComponent and end in
 * ViewDataBinding.bind or inflateInternal with R.layout.fg_sign.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.check.R;
import com.rainy.check.in.view.vm.RySignVM;
import com.rainy.check.in.view.vm.SignVm;
import com.tordatix.base.view.view.MarqueeRecyclerView;

/**
 * Binding for R.layout.fg_sign: the check-in page's views, the page VM and the sign list VM.
 */
public abstract class FgSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBar;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final LinearLayout llTask1;

  /**
   * Left and right marquees; the implementation only looks these views up and binds nothing to
   * them.
   */
  @NonNull
  public final MarqueeRecyclerView recyclerviewLeft;

  @NonNull
  public final MarqueeRecyclerView recyclerviewRight;

  /**
   * The one view here that receives a bound value: RySignVM.setRySign is run with it.
   */
  @NonNull
  public final RecyclerView rySign;

  @NonNull
  public final TextView tvStarCount;

  @NonNull
  public final TextView tvStarDay;

  /**
   * Receiver of the rules and membership clicks. While it is null, those clicks do nothing.
   */
  @Bindable
  public SignVm mVm;

  /**
   * Source of the sign list. The implementation hands rySign to it.
   */
  @Bindable
  public RySignVM mRySignVM;

  /**
   * The implementation passes slots 4 to 10 and slot 3 into these parameters, with 0 local fields.
   */
  public FgSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBar, FrameLayout flSplash, LinearLayout llTask1,
      MarqueeRecyclerView recyclerviewLeft, MarqueeRecyclerView recyclerviewRight,
      RecyclerView rySign, TextView tvStarCount, TextView tvStarDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flSplash = flSplash;
    this.llTask1 = llTask1;
    this.recyclerviewLeft = recyclerviewLeft;
    this.recyclerviewRight = recyclerviewRight;
    this.rySign = rySign;
    this.tvStarCount = tvStarCount;
    this.tvStarDay = tvStarDay;
  }

  /**
   * Besides storing the VM, the implementation raises flag 0x1 and notifies property id 2.
   */
  public abstract void setVm(@Nullable SignVm vm);

  @Nullable
  public SignVm getVm() {
    return mVm;
  }

  /**
   * The implementation raises flag 0x2 and notifies property id 1, so the next executeBindings
   * hands rySign to the new VM.
   */
  public abstract void setRySignVM(@Nullable RySignVM rySignVM);

  @Nullable
  public RySignVM getRySignVM() {
    return mRySignVM;
  }

  public static FgSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The root's tag must be layout/fg_sign_0 for the module mapper to build the binding.
    return (FgSignBinding)bind(component, view, R.layout.fg_sign);
  }

  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FgSignBinding)inflateInternal(inflater, R.layout.fg_sign, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FgSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return (FgSignBinding)inflateInternal(inflater, R.layout.fg_sign, root, attachToRoot, component);
  }
}
