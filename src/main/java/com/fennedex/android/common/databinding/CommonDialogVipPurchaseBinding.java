/*
 * Gives typed access to six views of the common_dialog_vip_purchase layout: a com.youth.banner
 * Banner, a close image, the project's horizontal payment selector, a RecyclerView, and agreement
 * and buy text views. An instance comes either from inflate, which inflates the layout and binds
 * it at once, or from bind, which wraps a tree already inflated from that layout. Both routes end
 * in ViewDataBinding. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as
 * the component. Each view field is final and assigned once by the constructor.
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
import com.fennedex.android.common.ui.layout.PaymentSelectorViewHorizontal;
import com.youth.banner.Banner;

/**
 * Binding for common_dialog_vip_purchase. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogVipPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final Banner benefitsBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PaymentSelectorViewHorizontal paymentSelector;

  @NonNull
  public final RecyclerView rvVipSkus;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBuy;

  /**
   * The subclass hands over views it has already cast. They come in the alphabetical order of the
   * fields, which differs from their slot numbers in the layout map.
   */
  protected CommonDialogVipPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner benefitsBanner, ImageView ivClose, PaymentSelectorViewHorizontal paymentSelector, RecyclerView rvVipSkus, TextView tvAgreement, TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitsBanner = benefitsBanner;
    this.ivClose = ivClose;
    this.paymentSelector = paymentSelector;
    this.rvVipSkus = rvVipSkus;
    this.tvAgreement = tvAgreement;
    this.tvBuy = tvBuy;
  }

  @NonNull
  public static CommonDialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogVipPurchaseBinding>inflateInternal(inflater, R.layout.common_dialog_vip_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogVipPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root is left detached.
    return ViewDataBinding.<CommonDialogVipPurchaseBinding>inflateInternal(inflater, R.layout.common_dialog_vip_purchase, null, false, component);
  }

  public static CommonDialogVipPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogVipPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a common_dialog_vip_purchase inflation, since this layout id
    // picks the binding that the result is cast to.
    return (CommonDialogVipPurchaseBinding)bind(component, view, R.layout.common_dialog_vip_purchase);
  }
}
