/*
 * Declares typed references to the fourteen views of the general post item layout and to the post
 * being shown. It also gives static factories that inflate layout_general_post_view or bind an
 * existing view. The overloads without a component fetch DataBindingUtil's default component and
 * delegate, and the inflate overloads call ViewDataBinding.inflateInternal with the layout id. The
 * post is stored in mPost by the subclass's setPost and read back through getPost, and the
 * subclass supplies every view reference through the constructor.
 */
package com.fennedex.android.appui.yuanqian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.appui.yuanqian.R;
import com.fennedex.android.common.thirdparty.bgaphotopicker.CustomBGANinePhotoLayout;
import com.fennedex.android.common.thirdparty.gsyvideoplayer.SimpleCoverVideo;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceView;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;
import com.fennedex.android.common.ui.textview.ExpandTextView;
import com.fennedex.android.kit.common.api.bean.post.PostBean;

public abstract class LayoutGeneralPostViewBinding extends ViewDataBinding {
  @NonNull
  public final SimpleCoverVideo gsyVideoPlayer;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final FrameLayout lytRes;

  @NonNull
  public final CustomBGANinePhotoLayout nplImages;

  @NonNull
  public final DrawableTextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final DrawableTextView tvAge;

  @NonNull
  public final DrawableTextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ExpandTextView tvPostText;

  @NonNull
  public final TextView tvCreatedTime;

  @NonNull
  public final CommonBreakIceView vBreakIce;

  /**
   * Set by setPost in the concrete binding, which also schedules a rebind; assigning the field
   * directly does not refresh the views.
   */
  public PostBean mPost;

  /**
   * The argument order must match the slot casts in the concrete subclass. A swapped pair either
   * assigns the wrong view to a field or throws ClassCastException.
   */
  public LayoutGeneralPostViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleCoverVideo gsyVideoPlayer, ImageView ivVip,
      RoundCornerImageView ivAvatar, FrameLayout lytRes, CustomBGANinePhotoLayout nplImages,
      DrawableTextView tvComment, TextView tvDelete, DrawableTextView tvAge,
      DrawableTextView tvLike, TextView tvLocation, TextView tvNickname, ExpandTextView tvPostText,
      TextView tvCreatedTime, CommonBreakIceView vBreakIce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivVip = ivVip;
    this.ivAvatar = ivAvatar;
    this.lytRes = lytRes;
    this.nplImages = nplImages;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvAge = tvAge;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.tvPostText = tvPostText;
    this.tvCreatedTime = tvCreatedTime;
    this.vBreakIce = vBreakIce;
  }

  /**
   * The concrete binding stores the post and requests a rebind; the views change only after
   * executeBindings runs.
   */
  public abstract void setPost(@Nullable PostBean post);

  @Nullable
  public PostBean getPost() {
    // Returns the last post given, or null before any post was set.
    return mPost;
  }

  @NonNull
  public static LayoutGeneralPostViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGeneralPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeneralPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGeneralPostViewBinding>inflateInternal(inflater, R.layout.layout_general_post_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGeneralPostViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the view itself.
    return ViewDataBinding.<LayoutGeneralPostViewBinding>inflateInternal(inflater, R.layout.layout_general_post_view, null, false, component);
  }

  public static LayoutGeneralPostViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGeneralPostViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is layout_general_post_view; bind looks up the
    // binding for that id.
    return (LayoutGeneralPostViewBinding)bind(component, view, R.layout.layout_general_post_view);
  }
}
