/*
 * Holds a FrameLayout with id discover_trends_detail_fragment_container, together with the binding
 * of the common module's send-break-ice layout that is included in the post detail layout. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal with
 * R.layout.discover_activity_post_detail, detached when no parent is given. bind casts the result
 * of ViewDataBinding.bind for that same layout. Concrete objects are
 * DiscoverActivityPostDetailBindingImpl, which is created by DataBinderMapperImpl once the root
 * tag matches.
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

public abstract class DiscoverActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout discoverTrendsDetailFragmentContainer;

  /**
   * This field is a nested binding rather than a view, so its views are reached through it. The
   * Impl forwards invalidation and rebinding to it.
   */
  @NonNull
  public final com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding layoutSendBreakIce;

  /**
   * Both references are final and set only here, so a caller always sees the container and
   * included binding from construction.
   */
  protected DiscoverActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout discoverTrendsDetailFragmentContainer, com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding layoutSendBreakIce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverTrendsDetailFragmentContainer = discoverTrendsDetailFragmentContainer;
    this.layoutSendBreakIce = layoutSendBreakIce;
  }

  @NonNull
  public static DiscoverActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverActivityPostDetailBinding>inflateInternal(inflater, R.layout.discover_activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscoverActivityPostDetailBinding>inflateInternal(inflater, R.layout.discover_activity_post_detail, null, false, component);
  }

  public static DiscoverActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoverActivityPostDetailBinding)bind(component, view, R.layout.discover_activity_post_detail);
  }
}

