/*
 * Declares the binding type for the dialog_tips layout, exposing the cancel and confirm text views
 * and a bindable TipsDialog reference. Static overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads call bind or
 * inflateInternal with R.layout.dialog_tips and cast the result. setDialog is left to the
 * subclass, while getDialog reads the shared mDialog field directly.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.ui.dialog.TipsDialog;

public abstract class DialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * This field is written by the subclass setter and read by getDialog and by executeBindings.
   */
  @Bindable
  public TipsDialog mDialog;

  /**
   * The cancel and confirm references are fixed at construction, and the local field count goes to
   * ViewDataBinding.
   */
  public DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  public static DialogTipsBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsBinding bind(@NonNull View root, @Nullable Object component) {
    return (DialogTipsBinding)bind(component, root, R.layout.dialog_tips);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTipsBinding)inflateInternal(inflater, R.layout.dialog_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogTipsBinding)inflateInternal(inflater, R.layout.dialog_tips, null, false, component);
  }

  /**
   * DialogTipsBindingImpl implements this by storing the value in mDialog, setting dirty bit 0x2
   * and requesting a rebind.
   */
  public abstract void setDialog(@Nullable TipsDialog dialog);

  @Nullable
  public TipsDialog getDialog() {
    // Returns the field without taking the lock that guards the dirty flags.
    return mDialog;
  }
}
