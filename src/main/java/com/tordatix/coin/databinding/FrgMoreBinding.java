/*
 * Typed access to the frg_more layout: it exposes the banner and RecyclerView, holds the MoreFrgVM
 * the layout binds to, and offers static factories that inflate the layout or attach to an already
 * inflated view. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.frg_more and casts the result. The concrete subclass supplies setViewModel and the
 * binding work.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.MoreFrgVM;
import com.youth.banner.Banner;

public abstract class FrgMoreBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public MoreFrgVM mViewModel;

  public FrgMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MoreFrgVM viewModel);

  @Nullable
  public MoreFrgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is not attached and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrgMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_more, null, false, component);
  }

  @NonNull
  public static FrgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_more, root, attachToRoot, component);
  }

  public static FrgMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an frg_more layout, since that layout id is passed with it.
    return (FrgMoreBinding)ViewDataBinding.bind(component, view, R.layout.frg_more);
  }
}
