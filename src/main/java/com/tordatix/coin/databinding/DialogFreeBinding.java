/*
 * Typed handle on the dialog_free layout, holding its cancel and confirm TextViews as final fields
 * that only the subclass constructor assigns. The convenience inflate and bind methods add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take a
 * component. Those run inflateInternal or bind against R.layout.dialog_free and downcast the
 * result.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

/**
 * Abstract binding for R.layout.dialog_free that exposes the cancel and confirm texts. It declares
 * no binding variables.
 */
public abstract class DialogFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Abstract-class constructor: a subclass passes the two views it looked up and its count of
   * observed fields.
   */
  public DialogFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that is already inflated instead of building a new one.
   */
  public static DialogFreeBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes that root was inflated from dialog_free.
    return (DialogFreeBinding)bind(component, root, R.layout.dialog_free);
  }

  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFreeBinding)inflateInternal(inflater, R.layout.dialog_free, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and no container layout params apply.
   */
  @Deprecated
  @NonNull
  public static DialogFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFreeBinding)inflateInternal(inflater, R.layout.dialog_free, null, false, component);
  }
}
