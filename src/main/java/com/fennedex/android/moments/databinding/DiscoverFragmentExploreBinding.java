/*
 * Typed handle for the explore fragment layout: a push button image, the SmartRefreshLayout and
 * the recommendation RecyclerView are public final fields, set once by the subclass. inflate
 * creates the view tree and the binding from discover_fragment_explore, and bind wraps a root
 * already inflated from it. The overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil's default component.
 */
package com.fennedex.android.moments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.moments.R;

public abstract class DiscoverFragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPush;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendView;

  /**
   * The subclass passes the views in the order ivPush, refreshLayout, rvRecommendView. The fields
   * are final, so these references never change after construction.
   */
  protected DiscoverFragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPush, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvRecommendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPush = ivPush;
    this.refreshLayout = refreshLayout;
    this.rvRecommendView = rvRecommendView;
  }

  @NonNull
  public static DiscoverFragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverFragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverFragmentExploreBinding>inflateInternal(inflater, R.layout.discover_fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverFragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverFragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscoverFragmentExploreBinding>inflateInternal(inflater, R.layout.discover_fragment_explore, null, false, component);
  }

  public static DiscoverFragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverFragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this type, so view must be the root of a
    // discover_fragment_explore inflation.
    return (DiscoverFragmentExploreBinding)bind(component, view, R.layout.discover_fragment_explore);
  }
}

