/*
 * Typed access to the refresh layout and the RecyclerView of home_fragment_recommend, with static
 * factories that inflate that layout or bind to a view already inflated from it. Factories without
 * a component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.home_fragment_recommend, yielding the subclass resolved for that id.
 */
package com.fennedex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for home_fragment_recommend.
 */
public abstract class HomeFragmentRecommendBinding extends ViewDataBinding {
  /**
   * Final and set exactly once by the constructor; the annotation promises it is never null.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * Protected, so only a subclass that has already found both views can build an instance.
   */
  protected HomeFragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvUserList = rvUserList;
  }

  @NonNull
  public static HomeFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<HomeFragmentRecommendBinding>inflateInternal(inflater, R.layout.home_fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attaching is off, so the root comes back detached.
    return ViewDataBinding.<HomeFragmentRecommendBinding>inflateInternal(inflater, R.layout.home_fragment_recommend, null, false, component);
  }

  public static HomeFragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a home_fragment_recommend inflation.
    return (HomeFragmentRecommendBinding)bind(component, view, R.layout.home_fragment_recommend);
  }
}
