/*
 * Gives typed access to a layout holding a paging refresh container and a RecyclerView, plus the
 * static calls that create it. Every bind and inflate overload ends in a ViewDataBinding base
 * helper with R.layout.fg_video_detail, fills in the default binding component when the caller
 * passes none, and casts the result to this type. The concrete subclass resolves the views and
 * passes them to the constructor. No layout variables are declared, so callers use only the two
 * view fields.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.tordatix.coin.R;

public abstract class FgVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Both view fields are final and set only here; _localFieldCount tells the base class how many
   * observable slots to track.
   */
  public FgVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout pageRefresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = pageRefresh;
    this.rv = rv;
  }

  @NonNull
  public static FgVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FgVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fg_video_detail for this cast to hold.
    return (FgVideoDetailBinding)bind(component, view, R.layout.fg_video_detail);
  }

  @NonNull
  public static FgVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FgVideoDetailBinding)inflateInternal(inflater, R.layout.fg_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FgVideoDetailBinding)inflateInternal(inflater, R.layout.fg_video_detail, null, false, component);
  }
}
