/*
 * Exposes the four views with ids in common_layout_recharge_channel_horizontal_selector as final
 * fields of a ViewDataBinding. These are the RelativeLayouts rlPayTypeWx and rlPayTypeAlipay and
 * the ImageViews ivWxSelector and ivAlipaySelector. The static inflate and bind overloads create
 * or attach an instance for that layout through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind. They fill in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_layout_recharge_channel_horizontal_selector. Each public field is a view with an id in that layout.
 */
public abstract class RechargeChannelHorizontalSelectorBinding extends ViewDataBinding {
  /**
   * In RechargeChannelHorizontalSelectorBindingImpl this view comes from slot 4, after
   * rlPayTypeAlipay at slot 3.
   */
  @NonNull
  public final ImageView ivAlipaySelector;

  @NonNull
  public final ImageView ivWxSelector;

  @NonNull
  public final RelativeLayout rlPayTypeAlipay;

  @NonNull
  public final RelativeLayout rlPayTypeWx;

  /**
   * Parameters run in field-name order, with the Alipay views before the Wx views. The layout's
   * order is the reverse, with the Wx views first.
   */
  protected RechargeChannelHorizontalSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAlipaySelector, ImageView ivWxSelector, RelativeLayout rlPayTypeAlipay, RelativeLayout rlPayTypeWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipaySelector = ivAlipaySelector;
    this.ivWxSelector = ivWxSelector;
    this.rlPayTypeAlipay = rlPayTypeAlipay;
    this.rlPayTypeWx = rlPayTypeWx;
  }

  @NonNull
  public static RechargeChannelHorizontalSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RechargeChannelHorizontalSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeChannelHorizontalSelectorBinding>inflateInternal(inflater, R.layout.common_layout_recharge_channel_horizontal_selector, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeChannelHorizontalSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RechargeChannelHorizontalSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RechargeChannelHorizontalSelectorBinding>inflateInternal(inflater, R.layout.common_layout_recharge_channel_horizontal_selector, null, false, component);
  }

  public static RechargeChannelHorizontalSelectorBinding bind(@NonNull View view) {
    // Takes a view that was already inflated and returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RechargeChannelHorizontalSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, which holds only when view is the root of this layout.
    return (RechargeChannelHorizontalSelectorBinding)bind(component, view, R.layout.common_layout_recharge_channel_horizontal_selector);
  }
}
