/*
 * Holds typed references to the eight id'd views of the publish-trends layout. These are the post
 * text EditText, a sortable nine-photo grid, a location row with its text and delete icon, a head
 * LinearLayout, and cancel and publish TextViews. The binding keeps no variables or observable
 * state, only these final view references. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.discover_activity_publish_trends, either under a
 * given parent or detached with attachToRoot false. bind casts what ViewDataBinding.bind returns
 * for that layout. Instances are really DiscoverActivityPublishTrendsBindingImpl, built by
 * DataBinderMapperImpl once the root tag matches.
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

public abstract class DiscoverActivityPublishTrendsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPostText;

  @NonNull
  public final android.widget.ImageView ivDeleteLocation;

  @NonNull
  public final android.widget.LinearLayout llyHead;

  /**
   * Typed as the photopicker library's BGASortableNinePhotoLayout, so callers can use that
   * widget's own methods without casting.
   */
  @NonNull
  public final cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoGridView;

  @NonNull
  public final android.widget.RelativeLayout rlLocation;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvPublish;

  /**
   * The view parameters follow the alphabetical order of their ids. The subclass must pass its
   * casts in exactly this order, or a view would land in the wrong field or fail its cast.
   */
  protected DiscoverActivityPublishTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etPostText, android.widget.ImageView ivDeleteLocation, android.widget.LinearLayout llyHead, cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout photoGridView, android.widget.RelativeLayout rlLocation, android.widget.TextView tvCancel, android.widget.TextView tvLocation, android.widget.TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostText = etPostText;
    this.ivDeleteLocation = ivDeleteLocation;
    this.llyHead = llyHead;
    this.photoGridView = photoGridView;
    this.rlLocation = rlLocation;
    this.tvCancel = tvCancel;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static DiscoverActivityPublishTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityPublishTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverActivityPublishTrendsBinding>inflateInternal(inflater, R.layout.discover_activity_publish_trends, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverActivityPublishTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverActivityPublishTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscoverActivityPublishTrendsBinding>inflateInternal(inflater, R.layout.discover_activity_publish_trends, null, false, component);
  }

  public static DiscoverActivityPublishTrendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverActivityPublishTrendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscoverActivityPublishTrendsBinding)bind(component, view, R.layout.discover_activity_publish_trends);
  }
}

