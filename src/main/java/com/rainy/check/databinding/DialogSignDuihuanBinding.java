/*
 * Holds the three views of the dialog_sign_duihuan layout and offers static bind and inflate entry
 * points. Each entry point fills in the default DataBindingComponent when none is given. It then
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.dialog_sign_duihuan and casts the
 * result to this type. The module mapper supplies the concrete DialogSignDuihuanBindingImpl.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

/**
 * Binding for R.layout.dialog_sign_duihuan: the close icon, the cost text and the confirm button.
 * It declares no binding variables.
 */
public abstract class DialogSignDuihuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvDesc;

  /**
   * The implementation passes 0 local fields, since nothing observable is bound in this layout.
   */
  public DialogSignDuihuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvAd, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvAd = tvAd;
    this.tvDesc = tvDesc;
  }

  public static DialogSignDuihuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignDuihuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root. Its tag must be layout/dialog_sign_duihuan_0, or the module
    // mapper throws.
    return (DialogSignDuihuanBinding)bind(component, view, R.layout.dialog_sign_duihuan);
  }

  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (DialogSignDuihuanBinding)inflateInternal(inflater, R.layout.dialog_sign_duihuan, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSignDuihuanBinding)inflateInternal(inflater, R.layout.dialog_sign_duihuan, root, attachToRoot, component);
  }
}
