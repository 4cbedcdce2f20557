/*
 * Typed handle for the user post list layout: the four views with ids are public final fields, set
 * once by the subclass constructor. The static inflate overloads create the views and the binding
 * together, while bind wraps a view already inflated from discover_activity_user_post_list. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated ones.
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

public abstract class DiscoverActivityUserPostListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnPush;

  @NonNull
  public final android.widget.FrameLayout flPostListContainer;

  @NonNull
  public final com.fennedex.android.common.views.PublishProgressView publishProgress;

  @NonNull
  public final com.fennedex.android.common.views.CommonTitleBar title;

  protected DiscoverActivityUserPostListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnPush, android.widget.FrameLayout flPostListContainer, com.fennedex.android.common.views.PublishProgressView publishProgress, com.fennedex.android.common.views.CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPush = btnPush;
    this.flPostListContainer = flPostListContainer;
    this.publishProgress = publishProgress;
    this.title = title;
  }

  @NonNull
  public static DiscoverActivityUserPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityUserPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverActivityUserPostListBinding>inflateInternal(inflater, R.layout.discover_activity_user_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverActivityUserPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityUserPostListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the view comes back unattached and without layout parameters
    // from a parent.
    return ViewDataBinding.<DiscoverActivityUserPostListBinding>inflateInternal(inflater, R.layout.discover_activity_user_post_list, null, false, component);
  }

  public static DiscoverActivityUserPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityUserPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this layout's binding for that layout id, so view
    // must be the root of a discover_activity_user_post_list inflation.
    return (DiscoverActivityUserPostListBinding)bind(component, view, R.layout.discover_activity_user_post_list);
  }
}

