/*
 * Declares the binding type for the dialog_play layout, holding the image and text views that a
 * subclass takes from the inflated tree. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call bind or
 * inflateInternal with R.layout.dialog_play and cast the result to this type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

/**
 * Abstract binding for R.layout.dialog_play that exposes the image and text views. It declares no
 * binding variables.
 */
public abstract class DialogPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView text;

  /**
   * The two view references are assigned once here, and the local field count is handed to
   * ViewDataBinding unchanged.
   */
  public DialogPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPlayBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast depends on root having been inflated from dialog_play.
    return (DialogPlayBinding)bind(component, root, R.layout.dialog_play);
  }

  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPlayBinding)inflateInternal(inflater, R.layout.dialog_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are not resolved
    // against any container.
    return (DialogPlayBinding)inflateInternal(inflater, R.layout.dialog_play, null, false, component);
  }
}
