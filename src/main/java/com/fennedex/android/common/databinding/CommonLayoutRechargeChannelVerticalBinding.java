/*
 * Declares the view fields and factory methods for the vertical recharge-channel layout. It holds
 * a container, two selectable payment rows, each with a selector ImageView and a tips TextView,
 * and a divider. inflate and bind resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.common_layout_recharge_channel_vertical. When no component is
 * given, DataBindingUtil.getDefaultComponent() is used. The subclass locates the eight views and
 * passes them to the protected constructor, after which the final fields stay fixed.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_layout_recharge_channel_vertical. Each public field is a view with an id in that layout.
 */
public abstract class CommonLayoutRechargeChannelVerticalBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAlipaySelector;

  @NonNull
  public final ImageView ivWxSelector;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RelativeLayout rlPayTypeAlipay;

  @NonNull
  public final RelativeLayout rlPayTypeWx;

  @NonNull
  public final TextView tvAlipayTips;

  @NonNull
  public final TextView tvWxTips;

  /**
   * The eight view parameters are in alphabetical order by field name, not in layout order. Each
   * is assigned to the field of the same name, so a caller that mixes up two RelativeLayouts or
   * two TextViews gets no error, only the wrong view.
   */
  protected CommonLayoutRechargeChannelVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivAlipaySelector, ImageView ivWxSelector, LinearLayout llPayType, RelativeLayout rlPayTypeAlipay, RelativeLayout rlPayTypeWx, TextView tvAlipayTips, TextView tvWxTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAlipaySelector = ivAlipaySelector;
    this.ivWxSelector = ivWxSelector;
    this.llPayType = llPayType;
    this.rlPayTypeAlipay = rlPayTypeAlipay;
    this.rlPayTypeWx = rlPayTypeWx;
    this.tvAlipayTips = tvAlipayTips;
    this.tvWxTips = tvWxTips;
  }

  @NonNull
  public static CommonLayoutRechargeChannelVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so the binding sees the same component as other bindings
    // inflated without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutRechargeChannelVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutRechargeChannelVerticalBinding>inflateInternal(inflater, R.layout.common_layout_recharge_channel_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutRechargeChannelVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutRechargeChannelVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params are not resolved against
    // any parent, and the caller must attach the view.
    return ViewDataBinding.<CommonLayoutRechargeChannelVerticalBinding>inflateInternal(inflater, R.layout.common_layout_recharge_channel_vertical, null, false, component);
  }

  public static CommonLayoutRechargeChannelVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonLayoutRechargeChannelVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along is what ties the view to this binding type before the cast.
    return (CommonLayoutRechargeChannelVerticalBinding)bind(component, view, R.layout.common_layout_recharge_channel_vertical);
  }
}
