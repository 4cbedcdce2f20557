/*
 * Typed handle for one recommendation item of the explore list. The avatar, thumbnail, video
 * marker, cover container and three text views are public final fields, assigned once in the
 * constructor. inflate creates the item view and this binding together from
 * discover_explore_item_recommend_view, and bind wraps a view already inflated from that layout.
 * The overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones.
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

public abstract class DiscoverExploreItemRecommendViewBinding extends ViewDataBinding {
  @NonNull
  public final com.fennedex.android.common.ui.imageview.CircleImageView ivAvatar;

  @NonNull
  public final com.fennedex.android.common.ui.imageview.RoundCornerImageView ivThumb;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.RelativeLayout lytCover;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * The subclass passes the views from its bindings array in this parameter order. Reordering the
   * three TextView parameters without changing the subclass would put each view into the wrong
   * field with no error.
   */
  protected DiscoverExploreItemRecommendViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fennedex.android.common.ui.imageview.CircleImageView ivAvatar, com.fennedex.android.common.ui.imageview.RoundCornerImageView ivThumb, android.widget.ImageView ivVideo, android.widget.RelativeLayout lytCover, android.widget.TextView tvDescription, android.widget.TextView tvLocation, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.lytCover = lytCover;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static DiscoverExploreItemRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the item gets the parent's layout parameters without
    // being added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverExploreItemRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverExploreItemRecommendViewBinding>inflateInternal(inflater, R.layout.discover_explore_item_recommend_view, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverExploreItemRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverExploreItemRecommendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is returned detached, and the layout parameters of its XML root are
    // not applied.
    return ViewDataBinding.<DiscoverExploreItemRecommendViewBinding>inflateInternal(inflater, R.layout.discover_explore_item_recommend_view, null, false, component);
  }

  public static DiscoverExploreItemRecommendViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverExploreItemRecommendViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for the given layout id, so
    // the view must be the root of such an inflation.
    return (DiscoverExploreItemRecommendViewBinding)bind(component, view, R.layout.discover_explore_item_recommend_view);
  }
}

