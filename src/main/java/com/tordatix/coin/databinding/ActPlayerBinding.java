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

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Abstract binding for R.layout.act_player that exposes the video view and the download button. It
 * declares no binding variables.
 */
public abstract class ActPlayerBinding extends ViewDataBinding {
  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tvDownload;

  public ActPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView player, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static ActPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActPlayerBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPlayerBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes that root was inflated from act_player.
    return (ActPlayerBinding)bind(component, root, R.layout.act_player);
  }

  @NonNull
  public static ActPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActPlayerBinding)inflateInternal(inflater, R.layout.act_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActPlayerBinding)inflateInternal(inflater, R.layout.act_player, null, false, component);
  }
}
