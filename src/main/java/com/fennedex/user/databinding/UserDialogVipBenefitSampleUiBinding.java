/*
 * Exposes the four id-bearing views of the user_dialog_vip_benefit_sample_ui layout as public
 * final fields and provides the static ways to get an instance. Inflate overloads without a
 * component argument forward to the overloads that take one, supplying
 * DataBindingUtil.getDefaultComponent. Those overloads end in ViewDataBinding.inflateInternal for
 * this layout id. The bind overloads follow the same pattern for a view that was already inflated
 * from this layout.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_dialog_vip_benefit_sample_ui.
 */
public abstract class UserDialogVipBenefitSampleUiBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;


  /**
   * Arguments are ordered alphabetically by field name, and subclasses must match that order.
   * Three of them share the TextView type, so a mix-up would not be caught at compile time.
   */
  protected UserDialogVipBenefitSampleUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSample,
      TextView tvConfirm,
      TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSample = ivSample;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserDialogVipBenefitSampleUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_vip_benefit_sample_ui, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogVipBenefitSampleUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<UserDialogVipBenefitSampleUiBinding>inflateInternal(inflater, R.layout.user_dialog_vip_benefit_sample_ui, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogVipBenefitSampleUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_vip_benefit_sample_ui, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogVipBenefitSampleUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserDialogVipBenefitSampleUiBinding>inflateInternal(inflater, R.layout.user_dialog_vip_benefit_sample_ui, null, false, component);
  }

  public static UserDialogVipBenefitSampleUiBinding bind(@NonNull View view) {
    // The default component may be null when none was set, and it is passed through unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserDialogVipBenefitSampleUiBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here: the existing view is looked up by this layout id, and the result
    // is cast to this type.
    return (UserDialogVipBenefitSampleUiBinding)bind(component, view, R.layout.user_dialog_vip_benefit_sample_ui);
  }
}
