/*
 * Holds direct references to the views of the user_activity_cancel_asset layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind variant without a component argument fetches DataBindingUtil's default component and
 * forwards to the variant that takes one. Those variants pass the layout resource id to
 * ViewDataBinding, which builds the concrete binding. The concrete binding supplies every view
 * through the protected constructor, so the public fields are set once and stay fixed.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

/**
 * Being abstract, this type exposes only typed view fields and factories; the lookup of views in
 * the inflated tree happens in the concrete class that ViewDataBinding builds for the layout id.
 */
public abstract class UserActivityCancelAssetBinding extends ViewDataBinding {

  /**
   * Each field is assigned once, in the constructor, so it points at the same view for the
   * binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clBalance;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final CardView cvAccountStatus;

  @NonNull
  public final CardView cvAsset;

  @NonNull
  public final ImageView ivAccountStatus;

  @NonNull
  public final ImageView ivBalanceStatus;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAccountDesc;

  @NonNull
  public final TextView tvAccountGiveUp;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvAssetTitle;

  @NonNull
  public final TextView tvBalanceDesc;

  @NonNull
  public final TextView tvBalanceGiveUp;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipGiveUp;

  /**
   * Ten parameters are TextViews, so only the caller's argument order decides which view lands in
   * which field; swapping two would still compile but bind the wrong views.
   */
  protected UserActivityCancelAssetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccount, ConstraintLayout clBalance,
      ConstraintLayout clVip, CardView cvAccountStatus, CardView cvAsset, ImageView ivAccountStatus,
      ImageView ivBalanceStatus, ImageView ivVipStatus, CommonTitleBar title,
      TextView tvAccountDesc, TextView tvAccountGiveUp, TextView tvAccountTitle,
      TextView tvAssetTitle, TextView tvBalanceDesc, TextView tvBalanceGiveUp, TextView tvConfirm,
      TextView tvTips, TextView tvVipDesc, TextView tvVipGiveUp) {
    // The concrete class passes 0 as the local field count, since this layout tracks no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clBalance = clBalance;
    this.clVip = clVip;
    this.cvAccountStatus = cvAccountStatus;
    this.cvAsset = cvAsset;
    this.ivAccountStatus = ivAccountStatus;
    this.ivBalanceStatus = ivBalanceStatus;
    this.ivVipStatus = ivVipStatus;
    this.title = title;
    this.tvAccountDesc = tvAccountDesc;
    this.tvAccountGiveUp = tvAccountGiveUp;
    this.tvAccountTitle = tvAccountTitle;
    this.tvAssetTitle = tvAssetTitle;
    this.tvBalanceDesc = tvBalanceDesc;
    this.tvBalanceGiveUp = tvBalanceGiveUp;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvVipDesc = tvVipDesc;
    this.tvVipGiveUp = tvVipGiveUp;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params for the new root view.
   */
  @NonNull
  public static UserActivityCancelAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityCancelAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_activity_cancel_asset and returns the binding that ViewDataBinding creates for
    // that layout id.
    return ViewDataBinding.<UserActivityCancelAssetBinding>inflateInternal(inflater, R.layout.user_activity_cancel_asset, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCancelAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityCancelAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the returned tree detached, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<UserActivityCancelAssetBinding>inflateInternal(inflater, R.layout.user_activity_cancel_asset, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  @NonNull
  public static UserActivityCancelAssetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCancelAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // its ViewDataBinding result to this class.
    return (UserActivityCancelAssetBinding)bind(component, view, R.layout.user_activity_cancel_asset);
  }
}
