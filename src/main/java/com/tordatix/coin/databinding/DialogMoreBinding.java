/*
 * Typed handle on the dialog_more layout: an ImageView avatar and four LinearLayout rows as final
 * fields, plus the bindable mMoreDialog variable. Factory overloads without a component add
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which call
 * inflateInternal or bind with R.layout.dialog_more and cast. The subclass writes the variable
 * through setMoreDialog and getMoreDialog here reads it, so the two share the one field.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.ui.dialog.MoreDialog;

/**
 * Abstract binding for R.layout.dialog_more. It exposes the avatar and the four action rows and a
 * bindable MoreDialog variable.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llSetRing;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStar;

  /**
   * Written by setMoreDialog in the implementing class and read back through getMoreDialog.
   */
  @Bindable
  public MoreDialog mMoreDialog;

  /**
   * Only a subclass calls this, handing over all five views already looked up; mMoreDialog is not
   * set here and starts null.
   */
  public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout llDownload, LinearLayout llSetRing, LinearLayout llShare,
      LinearLayout llStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.llDownload = llDownload;
    this.llSetRing = llSetRing;
    this.llShare = llShare;
    this.llStar = llStar;
  }

  /**
   * Takes an already inflated dialog_more tree and returns its binding instead of inflating again.
   */
  public static DialogMoreBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes that root was inflated from dialog_more.
    return (DialogMoreBinding)bind(component, root, R.layout.dialog_more);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned root is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMoreBinding)inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  /**
   * Builds the tree without a parent.
   */
  @Deprecated
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogMoreBinding)inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }

  /**
   * Implementations store the dialog in mMoreDialog and schedule a rebind.
   */
  public abstract void setMoreDialog(@Nullable MoreDialog moreDialog);

  /**
   * Null until setMoreDialog stores a dialog, and null again after it is given null.
   */
  @Nullable
  public MoreDialog getMoreDialog() {
    return mMoreDialog;
  }
}
