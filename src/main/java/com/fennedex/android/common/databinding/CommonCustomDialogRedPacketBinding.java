/*
 * Typed holder for the common_custom_dialog_red_packet layout: it exposes a ConstraintLayout,
 * three ImageViews, a CustomTextView and four TextViews as final fields. Its static inflate and
 * bind factories all resolve to that single layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants.
 * CommonCustomDialogRedPacketBindingImpl creates instances by mapping the inflated tree and
 * passing each view to the constructor.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.textview.CustomTextView;

public abstract class CommonCustomDialogRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEnvelopeMain;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the project's CustomTextView, so the view with id tv_link in the layout must be that
   * class, or the cast in the Impl constructor throws ClassCastException.
   */
  @NonNull
  public final CustomTextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical field order, from clEnvelopeMain to tvTitle; the Impl must pass
   * views in this order, not in their slot order.
   */
  protected CommonCustomDialogRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEnvelopeMain, ImageView ivBg, ImageView ivClose,
      ImageView ivIcon, CustomTextView tvLink, TextView tvName, TextView tvSubTitle, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEnvelopeMain = clEnvelopeMain;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonCustomDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCustomDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument variant below, both using the same
    // layout id, so the returned binding always matches this class.
    return ViewDataBinding.<CommonCustomDialogRedPacketBinding>inflateInternal(inflater, R.layout.common_custom_dialog_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static CommonCustomDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonCustomDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent and
    // is left for the caller to attach.
    return ViewDataBinding.<CommonCustomDialogRedPacketBinding>inflateInternal(inflater, R.layout.common_custom_dialog_red_packet, null, false, component);
  }

  public static CommonCustomDialogRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCustomDialogRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of common_custom_dialog_red_packet for the cast to this type to
    // hold.
    return (CommonCustomDialogRedPacketBinding)bind(component, view, R.layout.common_custom_dialog_red_packet);
  }
}
