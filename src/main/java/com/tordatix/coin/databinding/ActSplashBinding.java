/*
 * Gives callers a typed handle on the act_splash layout. Its FrameLayout and ProgressBar are final
 * fields that the subclass constructor sets once. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one. Those overloads call the ViewDataBinding helpers with
 * R.layout.act_splash and cast what comes back.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

/**
 * Abstract binding for R.layout.act_splash that exposes the ad container and the progress bar. It
 * declares no binding variables.
 */
public abstract class ActSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The class is abstract, so only a subclass calls this, passing the views it has already looked
   * up and how many observable fields it tracks.
   */
  public ActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActSplashBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSplashBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes that root was inflated from act_splash.
    return (ActSplashBinding)bind(component, root, R.layout.act_splash);
  }

  /**
   * With attachToRoot false the container only supplies layout params, and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActSplashBinding)inflateInternal(inflater, R.layout.act_splash, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view is built without a container's layout params.
   */
  @Deprecated
  @NonNull
  public static ActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActSplashBinding)inflateInternal(inflater, R.layout.act_splash, null, false, component);
  }
}
