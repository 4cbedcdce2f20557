/*
 * Gives typed access to the views of the layout_explore_item layout, plus one bindable variable
 * that holds a PostRecommendBean. Callers assign the variable through the abstract setRcmd. The
 * subclass implementation marks it dirty and later copies its nickname, text and likes into the
 * views. getRcmd returns the last value set. The static inflate and bind methods follow the same
 * pattern as the other bindings: the non-deprecated overloads supply the default component and
 * forward to the overloads that call ViewDataBinding.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.kit.common.api.bean.post.PostRecommendBean;
import com.fennedex.base.views.AdapterView;

public abstract class LayoutExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final AdapterView cbLikes;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout lytCover;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected PostRecommendBean mRcmd;

  /**
   * The subclass must pass the views in this parameter order so each lands in its matching field.
   */
  protected LayoutExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterView cbLikes, RoundCornerImageView ivAvatar, ImageView ivThumb, ImageView ivVideo,
      RelativeLayout lytCover, TextView tvDescription, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLikes = cbLikes;
    this.ivAvatar = ivAvatar;
    this.ivThumb = ivThumb;
    this.ivVideo = ivVideo;
    this.lytCover = lytCover;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
  }

  /**
   * The implementation stores the value and schedules a rebind. The views change at the next
   * executeBindings, not during this call.
   */
  public abstract void setRcmd(@Nullable PostRecommendBean rcmd);

  @Nullable
  public PostRecommendBean getRcmd() {
    // Returns null until setRcmd or setVariable has assigned a value.
    return mRcmd;
  }

  @NonNull
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot semantics are the same as in LayoutInflater: true adds the tree to root,
    // and false uses root only for layout parameters.
    return ViewDataBinding.<LayoutExploreItemBinding>inflateInternal(inflater, R.layout.layout_explore_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<LayoutExploreItemBinding>inflateInternal(inflater, R.layout.layout_explore_item, null, false, component);
  }

  public static LayoutExploreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutExploreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding associated with a view inflated from layout_explore_item, cast to this
    // type.
    return (LayoutExploreItemBinding)bind(component, view, R.layout.layout_explore_item);
  }
}
