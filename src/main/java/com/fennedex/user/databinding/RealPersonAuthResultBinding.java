/*
 * Holds fifteen views of the user_activity_real_person_auth_result layout, six ImageViews, a
 * CommonTitleBar and eight TextViews, as public final fields assigned once by the protected
 * constructor. Callers get an instance through the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal, or through the bind overloads on an existing tree, which end in
 * ViewDataBinding.bind. Both pass R.layout.user_activity_real_person_auth_result and fill in
 * DataBindingUtil's default component when none is given.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_real_person_auth_result.
 */
public abstract class RealPersonAuthResultBinding extends ViewDataBinding {

  /**
   * All view fields are non-null and final, so they point at the same views for as long as the
   * binding lives.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivReasonAvatar;

  @NonNull
  public final ImageView ivReasonCapture;

  @NonNull
  public final ImageView ivReasonCenter;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvBtnAvatar;

  @NonNull
  public final TextView tvBtnCapture;

  @NonNull
  public final TextView tvCapture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;


  /**
   * A subclass must pass the fifteen views in exactly this order. Two views of the same type in
   * swapped positions would still compile but land in the wrong fields.
   */
  protected RealPersonAuthResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivCapture,
      ImageView ivReasonAvatar,
      ImageView ivReasonCapture,
      ImageView ivReasonCenter,
      ImageView ivResult,
      CommonTitleBar title,
      TextView tvAvatar,
      TextView tvBtnAvatar,
      TextView tvBtnCapture,
      TextView tvCapture,
      TextView tvContent,
      TextView tvResult,
      TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCapture = ivCapture;
    this.ivReasonAvatar = ivReasonAvatar;
    this.ivReasonCapture = ivReasonCapture;
    this.ivReasonCenter = ivReasonCenter;
    this.ivResult = ivResult;
    this.title = title;
    this.tvAvatar = tvAvatar;
    this.tvBtnAvatar = tvBtnAvatar;
    this.tvBtnCapture = tvBtnCapture;
    this.tvCapture = tvCapture;
    this.tvContent = tvContent;
    this.tvResult = tvResult;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With attachToRoot true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_person_auth_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a RealPersonAuthResultBinding
    // directly, so no cast is needed here or in the two-argument overload below.
    return ViewDataBinding.<RealPersonAuthResultBinding>inflateInternal(inflater, R.layout.user_activity_real_person_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static RealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_person_auth_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RealPersonAuthResultBinding>inflateInternal(inflater, R.layout.user_activity_real_person_auth_result, null, false, component);
  }

  public static RealPersonAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RealPersonAuthResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_activity_real_person_auth_result, the
    // layout id passed for the lookup.
    return (RealPersonAuthResultBinding)bind(component, view, R.layout.user_activity_real_person_auth_result);
  }
}
