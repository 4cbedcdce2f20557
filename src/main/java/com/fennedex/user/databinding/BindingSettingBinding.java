/*
 * Exposes the views of the activity_binding_setting layout as public final fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper keyed by R.layout.activity_binding_setting. That helper
 * builds the concrete subclass, which fills these fields through the protected constructor. Each
 * field is set once and never reassigned, so a caller can keep the references for the binding's
 * whole lifetime.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_binding_setting.
 */
public abstract class BindingSettingBinding extends ViewDataBinding {

  /**
   * Row containers use the rl prefix and the views shown inside them use tv or iv; each reference
   * is filled exactly once by the constructor.
   */
  @NonNull
  public final ImageView ivInviterAvatar;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlInviterCode;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAlipayContent;

  @NonNull
  public final TextView tvInviterRight;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWx;


  /**
   * Takes every view the subclass has already found. The view parameters must arrive in exactly
   * this order, because several share a type: a swapped argument would pass the cast and quietly
   * land in the wrong field.
   */
  protected BindingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInviterAvatar,
      RelativeLayout rlAlipay,
      RelativeLayout rlInviterCode,
      RelativeLayout rlMobile,
      RelativeLayout rlPwd,
      RelativeLayout rlQq,
      RelativeLayout rlWx,
      CommonTitleBar title,
      TextView tvAlipayContent,
      TextView tvInviterRight,
      TextView tvMobile,
      TextView tvPwd,
      TextView tvQq,
      TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviterAvatar = ivInviterAvatar;
    this.rlAlipay = rlAlipay;
    this.rlInviterCode = rlInviterCode;
    this.rlMobile = rlMobile;
    this.rlPwd = rlPwd;
    this.rlQq = rlQq;
    this.rlWx = rlWx;
    this.title = title;
    this.tvAlipayContent = tvAlipayContent;
    this.tvInviterRight = tvInviterRight;
    this.tvMobile = tvMobile;
    this.tvPwd = tvPwd;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
  }

  @NonNull
  public static BindingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default binding component from DataBindingUtil, which stays null unless
    // one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_binding_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BindingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindingSettingBinding>inflateInternal(inflater, R.layout.activity_binding_setting, root, attachToRoot, component);
  }

  @NonNull
  public static BindingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no layout params from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_binding_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BindingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BindingSettingBinding>inflateInternal(inflater, R.layout.activity_binding_setting, null, false, component);
  }

  public static BindingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BindingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result. The view passed
    // in must be the root of activity_binding_setting.
    return (BindingSettingBinding)bind(component, view, R.layout.activity_binding_setting);
  }
}
