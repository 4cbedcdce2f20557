/*
 * Declares the handles for eight views of the activity_init_avatar layout, and the static
 * factories that inflate it or bind an existing view to it. The class name does not follow the
 * layout name, so every factory names R.layout.activity_init_avatar explicitly. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones, which
 * reach ViewDataBinding.inflateInternal. InitAvatarGuideBindingImpl supplies all eight views
 * through the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_init_avatar.
 */
public abstract class InitAvatarGuideBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUploadAvatar;

  @NonNull
  public final ImageView ivUploadAvatarShow;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlUploadAvatar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUploadAvatar;


  /**
   * Parameters are in name order, and several share a type: three ImageViews, two RelativeLayouts
   * and three TextViews. The subclass passes bindings[2], [5], [6], [1], [4], [8], [3], [7], so
   * rl_header from slot 1 arrives fourth as rlHeader. Reordering two parameters of the same type
   * still compiles but binds the wrong view.
   */
  protected InitAvatarGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ImageView ivUploadAvatar,
      ImageView ivUploadAvatarShow,
      RelativeLayout rlHeader,
      RelativeLayout rlUploadAvatar,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvUploadAvatar) {
    // _localFieldCount arrives as 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivUploadAvatar = ivUploadAvatar;
    this.ivUploadAvatarShow = ivUploadAvatarShow;
    this.rlHeader = rlHeader;
    this.rlUploadAvatar = rlUploadAvatar;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvUploadAvatar = tvUploadAvatar;
  }

  @NonNull
  public static InitAvatarGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_init_avatar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static InitAvatarGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InitAvatarGuideBinding>inflateInternal(inflater, R.layout.activity_init_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static InitAvatarGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_init_avatar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static InitAvatarGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<InitAvatarGuideBinding>inflateInternal(inflater, R.layout.activity_init_avatar, null, false, component);
  }

  public static InitAvatarGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static InitAvatarGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from activity_init_avatar.
    return (InitAvatarGuideBinding)bind(component, view, R.layout.activity_init_avatar);
  }
}
