/*
 * Declares the binding type for the fg_video layout, exposing its TabLayout and ViewPager2 for
 * callers to wire together. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call bind or inflateInternal with
 * R.layout.fg_video and cast the result to this type.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tordatix.coin.R;

public abstract class FgVideoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both view references are assigned once here, and the local field count is handed to
   * ViewDataBinding.
   */
  public FgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FgVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FgVideoBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgVideoBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast depends on root having been inflated from fg_video.
    return (FgVideoBinding)bind(component, root, R.layout.fg_video);
  }

  @NonNull
  public static FgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FgVideoBinding)inflateInternal(inflater, R.layout.fg_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the unattached root, whose XML layout params
    // are not resolved against a container.
    return (FgVideoBinding)inflateInternal(inflater, R.layout.fg_video, null, false, component);
  }
}
