/*
 * Abstract binding for the VIP benefit info item, holding the icon, the RelativeLayout container,
 * and the title and content text views as public final fields fixed at construction. All static
 * inflate and bind overloads route through ViewDataBinding.inflateInternal or the base bind with
 * R.layout.user_vip_benefit_info_item. DataBindingUtil's default component is used when none is
 * passed. Instances come from a concrete subclass that finds the views and forwards them to the
 * protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_vip_benefit_info_item.
 */
public abstract class UserVipBenefitInfoItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  /**
   * Root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;


  /**
   * The fields are final and assigned only here, so each binding keeps the same views for its
   * lifetime.
   */
  protected UserVipBenefitInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      RelativeLayout rlContainer,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rlContainer = rlContainer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserVipBenefitInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards all three arguments along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_vip_benefit_info_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserVipBenefitInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, its layout params are applied to the inflated view even when
    // attachToRoot is false.
    return ViewDataBinding.<UserVipBenefitInfoItemBinding>inflateInternal(inflater, R.layout.user_vip_benefit_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserVipBenefitInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_vip_benefit_info_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserVipBenefitInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent params and no attachment.
    return ViewDataBinding.<UserVipBenefitInfoItemBinding>inflateInternal(inflater, R.layout.user_vip_benefit_info_item, null, false, component);
  }

  public static UserVipBenefitInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserVipBenefitInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; a view inflated from a different layout is not a
    // match.
    return (UserVipBenefitInfoItemBinding)bind(component, view, R.layout.user_vip_benefit_info_item);
  }
}
