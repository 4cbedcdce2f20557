/*
 * Gives typed access to the eighteen views with ids in the common_dialog_call_recharge layout: a
 * CountdownView, two RoundCornerImageView avatars, three ImageViews, three LinearLayouts and nine
 * TextViews. The layout has no bindable variables, so callers fill in text, images and the
 * countdown on these fields directly after inflation. Every inflate and bind path ends in
 * ViewDataBinding with R.layout.common_dialog_call_recharge, which selects the concrete binding.
 * The shorter overloads supply DataBindingUtil's default component.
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
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;

/**
 * Binding for common_dialog_call_recharge. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogCallRechargeBinding extends ViewDataBinding {
  /**
   * Comes from the cn.iwgang.countdownview library. This binding only holds the reference and
   * never starts or updates it.
   */
  @NonNull
  public final CountdownView cvCountdownView;

  /**
   * Typed as RoundCornerImageView, so the view at this id must be that class or the subclass's
   * cast fails.
   */
  @NonNull
  public final RoundCornerImageView ivAvatarLeft;

  @NonNull
  public final RoundCornerImageView ivAvatarRight;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvFirstCoins;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvPayBtn;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSecondCoins;

  @NonNull
  public final TextView tvSecondPrice;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * The eighteen views arrive in field-name order, with cvCountdownView first and tvUse last.
   * Swapping two views of the same type still compiles but points a field at the wrong view.
   */
  protected CommonDialogCallRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, CountdownView cvCountdownView, RoundCornerImageView ivAvatarLeft, RoundCornerImageView ivAvatarRight, ImageView ivCallType, ImageView ivClose, ImageView ivPayType, LinearLayout llFirst, LinearLayout llMore, LinearLayout llSecond, TextView tvFirstCoins, TextView tvFirstPrice, TextView tvPayBtn, TextView tvPayType, TextView tvSecondCoins, TextView tvSecondPrice, TextView tvSwitch, TextView tvTitle, TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCountdownView = cvCountdownView;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivCallType = ivCallType;
    this.ivClose = ivClose;
    this.ivPayType = ivPayType;
    this.llFirst = llFirst;
    this.llMore = llMore;
    this.llSecond = llSecond;
    this.tvFirstCoins = tvFirstCoins;
    this.tvFirstPrice = tvFirstPrice;
    this.tvPayBtn = tvPayBtn;
    this.tvPayType = tvPayType;
    this.tvSecondCoins = tvSecondCoins;
    this.tvSecondPrice = tvSecondPrice;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  /**
   * With attachToRoot false, root only provides layout params. With true, the dialog content is
   * added to root immediately.
   */
  @NonNull
  public static CommonDialogCallRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogCallRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCallRechargeBinding>inflateInternal(inflater, R.layout.common_dialog_call_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, leaving the caller to place the root view, for example
   * as a dialog's content.
   */
  @NonNull
  public static CommonDialogCallRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogCallRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogCallRechargeBinding>inflateInternal(inflater, R.layout.common_dialog_call_recharge, null, false, component);
  }

  /**
   * Only valid for a view inflated from common_dialog_call_recharge, because the overload casts to
   * this type.
   */
  public static CommonDialogCallRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogCallRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogCallRechargeBinding)bind(component, view, R.layout.common_dialog_call_recharge);
  }
}
