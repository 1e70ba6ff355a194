/*
 * Typed access to the item_ring layout: it exposes the avatar, download and play icons and the
 * parent row, holds the RingData the row displays, and provides static factories that inflate
 * item_ring or attach to an existing view. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind and casts the result. setRing is left to the concrete subclass, which
 * does the rebinding.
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
import com.tordatix.coin.data.RingData;

public abstract class ItemRingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout parent;

  @Bindable
  public RingData mRing;

  public ItemRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView downloadIcon, ImageView playIcon, LinearLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.downloadIcon = downloadIcon;
    this.playIcon = playIcon;
    this.parent = parent;
  }

  public abstract void setRing(@Nullable RingData ring);

  @Nullable
  public RingData getRing() {
    return mRing;
  }

  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ring, null, false, component);
  }

  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent lets the parent supply layout params without adding
    // the row, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ring, root, attachToRoot, component);
  }

  public static ItemRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRingBinding)ViewDataBinding.bind(component, view, R.layout.item_ring);
  }
}
