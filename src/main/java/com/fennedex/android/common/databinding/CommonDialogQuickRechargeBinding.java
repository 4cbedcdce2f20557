/*
 * Exposes the six views of the quick-recharge dialog as final public fields, among them a
 * RecyclerView, a PaymentSelectorViewVertical and the pay button. The static inflate overloads
 * create the tree from R.layout.common_dialog_quick_recharge through inflateInternal. bind
 * attaches to a tree that already exists. Both return the subclass registered for that layout. The
 * overloads without a component argument look up the process-wide default DataBindingComponent and
 * forward to the deprecated forms that take one.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.layout.PaymentSelectorViewVertical;

/**
 * Binding for common_dialog_quick_recharge. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogQuickRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PaymentSelectorViewVertical paymentSelector;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvCoinsRetain;

  @NonNull
  public final TextView tvPayBtn;

  @NonNull
  public final TextView tvRechargeTips;

  /**
   * Arguments arrive in field-name order, so a subclass reading the mapped array must pair each
   * slot with the right parameter, for example rvRecharge with the recycler's slot.
   */
  protected CommonDialogQuickRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, PaymentSelectorViewVertical paymentSelector, RecyclerView rvRecharge, TextView tvCoinsRetain, TextView tvPayBtn, TextView tvRechargeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.paymentSelector = paymentSelector;
    this.rvRecharge = rvRecharge;
    this.tvCoinsRetain = tvCoinsRetain;
    this.tvPayBtn = tvPayBtn;
    this.tvRechargeTips = tvRechargeTips;
  }

  @NonNull
  public static CommonDialogQuickRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogQuickRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogQuickRechargeBinding>inflateInternal(inflater, R.layout.common_dialog_quick_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogQuickRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogQuickRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<CommonDialogQuickRechargeBinding>inflateInternal(inflater, R.layout.common_dialog_quick_recharge, null, false, component);
  }

  public static CommonDialogQuickRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogQuickRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from common_dialog_quick_recharge; the cast assumes the base bind
    // yields the subclass registered for that layout.
    return (CommonDialogQuickRechargeBinding)bind(component, view, R.layout.common_dialog_quick_recharge);
  }
}
