/*
 * Holds fifteen view references for the user_activity_withdraw layout and offers static ways to
 * get an instance, either by inflating the layout or by wrapping a view that is already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.user_activity_withdraw. When the caller gives no component, DataBindingUtil's default
 * component is filled in. A concrete subclass supplies the views through the protected
 * constructor, and after that the public final fields never change.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_withdraw.
 */
public abstract class PointWithdrawBinding extends ViewDataBinding {

  /**
   * All view fields are public, final and marked non-null. Each is assigned once in the
   * constructor from the views the subclass found in the inflated tree.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ImageView ivAlipayChecked;

  @NonNull
  public final ImageView ivAlipayRecom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWxChecked;

  @NonNull
  public final ImageView ivWxRecom;

  @NonNull
  public final RelativeLayout rlAlipayType;

  @NonNull
  public final RelativeLayout rlWxType;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpdateAccount;

  @NonNull
  public final TextView tvValue;


  /**
   * Parameters follow field order, not layout order, so a subclass must pass each view in exactly
   * this position. PointWithdrawBindingImpl, for instance, passes its slot 2 view fourth, as
   * ivIcon.
   */
  protected PointWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount,
      ImageView ivAlipayChecked,
      ImageView ivAlipayRecom,
      ImageView ivIcon,
      ImageView ivWxChecked,
      ImageView ivWxRecom,
      RelativeLayout rlAlipayType,
      RelativeLayout rlWxType,
      CommonTitleBar title,
      TextView tvAccount,
      TextView tvBtn,
      TextView tvPoints,
      TextView tvTips,
      TextView tvUpdateAccount,
      TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.ivAlipayChecked = ivAlipayChecked;
    this.ivAlipayRecom = ivAlipayRecom;
    this.ivIcon = ivIcon;
    this.ivWxChecked = ivWxChecked;
    this.ivWxRecom = ivWxRecom;
    this.rlAlipayType = rlAlipayType;
    this.rlWxType = rlWxType;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvBtn = tvBtn;
    this.tvPoints = tvPoints;
    this.tvTips = tvTips;
    this.tvUpdateAccount = tvUpdateAccount;
    this.tvValue = tvValue;
  }

  @NonNull
  public static PointWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. When attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_withdraw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PointWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation actually happens only here and in the two-argument overload further down, both
    // with user_activity_withdraw.
    return ViewDataBinding.<PointWithdrawBinding>inflateInternal(inflater, R.layout.user_activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static PointWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_withdraw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PointWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PointWithdrawBinding>inflateInternal(inflater, R.layout.user_activity_withdraw, null, false, component);
  }

  public static PointWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PointWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is chosen for the view, and the cast relies on
    // that id being user_activity_withdraw.
    return (PointWithdrawBinding)bind(component, view, R.layout.user_activity_withdraw);
  }
}
