/*
 * Typed handle to frg_home: it exposes a banner, a play view and a RecyclerView as final view
 * fields, and holds the HomeFrgVM variable the layout binds against. Callers set the view model
 * through the abstract setHomeVm, which the concrete subclass implements so it can mark the
 * binding dirty and schedule a rebind. getHomeVm returns the stored field, null included. The
 * static bind and inflate overloads route to the base helpers with R.layout.frg_home, using the
 * default component unless one is passed.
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
import com.tordatix.coin.ui.view.PlayView;
import com.tordatix.coin.vm.HomeFrgVM;
import com.youth.banner.Banner;

public abstract class FrgHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigning this field directly instead of through setHomeVm leaves the dirty flag and the
   * property notification unset.
   */
  @Bindable
  public HomeFrgVM mHomeVm;

  public FrgHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, PlayView playView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.playView = playView;
    this.recyclerView = recyclerView;
  }

  public abstract void setHomeVm(@Nullable HomeFrgVM homeVm);

  @Nullable
  public HomeFrgVM getHomeVm() {
    return mHomeVm;
  }

  public static FrgHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeBinding)bind(component, view, R.layout.frg_home);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgHomeBinding)inflateInternal(inflater, R.layout.frg_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrgHomeBinding)inflateInternal(inflater, R.layout.frg_home, null, false, component);
  }
}
