/*
 * Abstract binding for the act_common layout, holding the back button, the list view and the
 * CommonVM variable, with static factories that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.act_common. bind goes through the
 * data-binding runtime, which calls DataBinderMapperImpl.getDataBinder to build an
 * ActCommonBindingImpl after checking the root tag.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.CommonVM;

public abstract class ActCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setVm and read back by getVm; it stays null until a view model is
   * set.
   */
  @Bindable
  public CommonVM mVm;

  public ActCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable CommonVM vm);

  @Nullable
  public CommonVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActCommonBinding>inflateInternal(inflater, R.layout.act_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActCommonBinding>inflateInternal(inflater, R.layout.act_common, null, false, component);
  }

  public static ActCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the act_common case in DataBinderMapperImpl, so a view
    // whose tag is not "layout/act_common_0" throws IllegalArgumentException there rather than
    // failing this cast.
    return (ActCommonBinding)bind(component, view, R.layout.act_common);
  }
}
