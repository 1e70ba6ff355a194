/*
 * Typed handle to frg_mine with no view fields and two layout variables, a CommonUserVM and a
 * MineFrgVM. Both are stored in bindable fields that the concrete subclass writes in its setters,
 * which also flag the change and schedule a rebind. The getters return the fields as stored, null
 * included. The static bind and inflate overloads resolve against R.layout.frg_mine, using the
 * default component when none is passed.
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

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.MineFrgVM;

public abstract class FrgMineBinding extends ViewDataBinding {
  /**
   * Assigning this field directly bypasses setUserVm, so no dirty bit is raised and the ID text is
   * not refreshed.
   */
  @Bindable
  public CommonUserVM mUserVm;

  @Bindable
  public MineFrgVM mMineVm;

  /**
   * Takes no view arguments; the subclass keeps every view it needs in its own fields.
   */
  public FrgMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserVm(@Nullable CommonUserVM userVm);

  @Nullable
  public CommonUserVM getUserVm() {
    return mUserVm;
  }

  public abstract void setMineVm(@Nullable MineFrgVM mineVm);

  @Nullable
  public MineFrgVM getMineVm() {
    return mMineVm;
  }

  public static FrgMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMineBinding)bind(component, view, R.layout.frg_mine);
  }

  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FrgMineBinding)inflateInternal(inflater, R.layout.frg_mine, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrgMineBinding)inflateInternal(inflater, R.layout.frg_mine, root, attachToRoot, component);
  }
}
