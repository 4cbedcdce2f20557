/*
 * Gives typed access to the views of the common_dialog_first_recharge_center layout. Each public
 * final field holds one view from the inflated tree and is assigned once, in the protected
 * constructor that the generated subclass calls. The static inflate and bind methods pass this
 * class's layout resource to ViewDataBinding's inflateInternal or bind and cast the result to this
 * type. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which do the actual work. The binding declares no variables, so it only
 * exposes views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.layout.PaymentViewHorizontalSelector;

public abstract class FirstRechargeCenterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoins;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CountdownView cvHour;

  @NonNull
  public final CountdownView cvMinute;

  @NonNull
  public final CountdownView cvSecond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoinsLess;

  @NonNull
  public final ImageView ivCoinsMore;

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
   * Each argument is stored in the field of the same name. The subclass must pass the views in
   * exactly this parameter order, or a view would land in the wrong field.
   */
  protected FirstRechargeCenterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoins, ConstraintLayout clRoot, CountdownView cvHour, CountdownView cvMinute,
      CountdownView cvSecond, ImageView ivClose, ImageView ivCoinsLess, ImageView ivCoinsMore,
      LinearLayout llTimer, PaymentViewHorizontalSelector paymentSelector, TextView tvBtn, TextView tvCoinsLess,
      TextView tvCoinsMore, TextView tvTips, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoins = clCoins;
    this.clRoot = clRoot;
    this.cvHour = cvHour;
    this.cvMinute = cvMinute;
    this.cvSecond = cvSecond;
    this.ivClose = ivClose;
    this.ivCoinsLess = ivCoinsLess;
    this.ivCoinsMore = ivCoinsMore;
    this.llTimer = llTimer;
    this.paymentSelector = paymentSelector;
    this.tvBtn = tvBtn;
    this.tvCoinsLess = tvCoinsLess;
    this.tvCoinsMore = tvCoinsMore;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FirstRechargeCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, which may be null, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FirstRechargeCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only to
    // build layout parameters, so the caller adds the view later.
    return ViewDataBinding.<FirstRechargeCenterDialogBinding>inflateInternal(inflater, R.layout.common_dialog_first_recharge_center, root, attachToRoot, component);
  }

  @NonNull
  public static FirstRechargeCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FirstRechargeCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FirstRechargeCenterDialogBinding>inflateInternal(inflater, R.layout.common_dialog_first_recharge_center, null, false, component);
  }

  public static FirstRechargeCenterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FirstRechargeCenterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that was inflated from this layout resource id and casts it
    // to this type.
    return (FirstRechargeCenterDialogBinding)bind(component, view, R.layout.common_dialog_first_recharge_center);
  }
}
