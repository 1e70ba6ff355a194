/*
 * Typed access to the item_video layout: it exposes the image, container and duration text views
 * and offers static factories to inflate item_video or attach to an existing view. It declares no
 * binding variables, so it gives callers direct view references and does no data binding of its
 * own. Each factory reduces to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_video and a cast.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TextView durationText;

  /**
   * The local field count comes from the concrete subclass, and the three views are whatever it
   * passes in.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, FrameLayout containerLayout, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.containerLayout = containerLayout;
    this.durationText = durationText;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container itself.
    return (ItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_video, since that layout id is passed with it.
    return (ItemVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_video);
  }
}
