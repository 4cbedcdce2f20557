/*
 * Holds typed references to the seven views of the user_item_prop_detail layout, and offers static
 * ways to obtain them. The fields are final and are set once by the protected constructor. The
 * inflate overloads create a new tree, while bind wraps one that exists; both use
 * DataBindingUtil.getDefaultComponent() when no component is given. vDeliver is typed only as
 * View, and tvTitle as CustomTextView.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.user.R;

public abstract class UserItemPropDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPropIcon;

  @NonNull
  public final LinearLayout llRewardArea;

  @NonNull
  public final TextView tvPropCount;

  @NonNull
  public final TextView tvPropName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View vDeliver;

  /**
   * _localFieldCount sizes the base class's table of observed local fields. The seven views arrive
   * already located and are stored unchanged.
   */
  protected UserItemPropDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPropIcon, LinearLayout llRewardArea, TextView tvPropCount, TextView tvPropName,
      TextView tvTime, CustomTextView tvTitle, View vDeliver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPropIcon = ivPropIcon;
    this.llRewardArea = llRewardArea;
    this.tvPropCount = tvPropCount;
    this.tvPropName = tvPropName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDeliver = vDeliver;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the returned tree stays
   * detached.
   */
  @NonNull
  public static UserItemPropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemPropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so user_item_prop_detail must map to this binding
    // class.
    return ViewDataBinding.<UserItemPropDetailBinding>inflateInternal(inflater, R.layout.user_item_prop_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, ending in inflateInternal with null and false.
   */
  @NonNull
  public static UserItemPropDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemPropDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemPropDetailBinding>inflateInternal(inflater, R.layout.user_item_prop_detail, null, false, component);
  }

  /**
   * The view passed in is expected to be the root of a user_item_prop_detail tree.
   */
  public static UserItemPropDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemPropDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (UserItemPropDetailBinding)bind(component, view, R.layout.user_item_prop_detail);
  }
}
