/*
 * Holds typed references to the three id'd views of the notification layout: a RecyclerView, a
 * SmartRefreshLayout and a CommonTitleBar. It also offers static ways to create a binding. The
 * non-deprecated inflate overloads fill in DataBindingUtil.getDefaultComponent() and pass to the
 * deprecated ones, which call ViewDataBinding.inflateInternal with
 * R.layout.discover_activity_notification. bind takes the same default-component route into
 * ViewDataBinding.bind. Instances are really DiscoverActivityNotificationBindingImpl, which
 * DataBinderMapperImpl builds after it has checked the root tag.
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

public abstract class DiscoverActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.fennedex.android.common.views.CommonTitleBar title;

  /**
   * The view references are set once here and are final, so they stay those of the first layout.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected DiscoverActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.fennedex.android.common.views.CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @NonNull
  public static DiscoverActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverActivityNotificationBinding>inflateInternal(inflater, R.layout.discover_activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, and the caller
    // must attach it.
    return ViewDataBinding.<DiscoverActivityNotificationBinding>inflateInternal(inflater, R.layout.discover_activity_notification, null, false, component);
  }

  public static DiscoverActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from discover_activity_notification, so
    // that the mapper returns this binding type for it.
    return (DiscoverActivityNotificationBinding)bind(component, view, R.layout.discover_activity_notification);
  }
}

