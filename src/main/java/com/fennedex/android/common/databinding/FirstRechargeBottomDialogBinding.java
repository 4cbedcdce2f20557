/*
 * Holds the eleven views with ids in common_dialog_first_recharge_bottom as final fields. These
 * are three CountdownView widgets, a close ImageView, the LinearLayout llTimer, a
 * PaymentViewHorizontalSelector and five TextViews. A subclass finds the views and passes them to
 * the protected constructor. Callers get an instance through the static inflate and bind
 * overloads, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.fennedex.android.common.databinding;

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
import cn.iwgang.countdownview.CountdownView;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.layout.PaymentViewHorizontalSelector;

/**
 * Binding for common_dialog_first_recharge_bottom. Each public field is a view with an id in that layout.
 */
public abstract class FirstRechargeBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView cvHour;

  @NonNull
  public final CountdownView cvMinute;

  @NonNull
  public final CountdownView cvSecond;

  @NonNull
  public final ImageView ivClose;

  /**
   * In FirstRechargeBottomDialogBindingImpl, llTimer takes slot 3 and the three CountdownView
   * fields take slots 4 to 6 right after it.
   */
  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final PaymentViewHorizontalSelector paymentSelector;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCoinsLess;

  @NonNull
  public final TextView tvCoinsMore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eleven views in field-name order. The base constructor gets only the root and
   * _localFieldCount, and each view is then stored in its final field.
   */
  protected FirstRechargeBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CountdownView cvHour, CountdownView cvMinute, CountdownView cvSecond, ImageView ivClose, LinearLayout llTimer, PaymentViewHorizontalSelector paymentSelector, TextView tvBtn, TextView tvCoinsLess, TextView tvCoinsMore, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHour = cvHour;
    this.cvMinute = cvMinute;
    this.cvSecond = cvSecond;
    this.ivClose = ivClose;
    this.llTimer = llTimer;
    this.paymentSelector = paymentSelector;
    this.tvBtn = tvBtn;
    this.tvCoinsLess = tvCoinsLess;
    this.tvCoinsMore = tvCoinsMore;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FirstRechargeBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the view only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FirstRechargeBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstRechargeBottomDialogBinding>inflateInternal(inflater, R.layout.common_dialog_first_recharge_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FirstRechargeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FirstRechargeBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FirstRechargeBottomDialogBinding>inflateInternal(inflater, R.layout.common_dialog_first_recharge_bottom, null, false, component);
  }

  public static FirstRechargeBottomDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FirstRechargeBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (FirstRechargeBottomDialogBinding)bind(component, view, R.layout.common_dialog_first_recharge_bottom);
  }
}
