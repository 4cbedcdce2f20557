/*
 * Exposes the ten views of the user_activity_mine_point layout as final public fields and offers
 * static factories that inflate that layout or attach to a view already inflated from it. The
 * protected constructor stores each view once, after a subclass has located them. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those overloads pass R.layout.user_activity_mine_point to a
 * ViewDataBinding helper.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MinePointBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator barProductType;

  @NonNull
  public final RelativeLayout rlFaq;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvIncomeRecords;

  @NonNull
  public final TextView tvPointNum;

  /**
   * Typed as a plain View, so this element is not tied to any widget class.
   */
  @NonNull
  public final View vTopBg;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Parameters are in alphabetical field order; the subclass must supply views in exactly this
   * order, and the six TextView parameters cannot be told apart by type.
   */
  protected MinePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator barProductType, RelativeLayout rlFaq, CommonTitleBar title, TextView tvBalance,
      TextView tvBtn, TextView tvFaq, TextView tvIncomeRecords, TextView tvPointNum, View vTopBg,
      ViewPager vpContainer) {
    // _localFieldCount goes to the base class, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so the views stay fixed for the binding's lifetime.
    this.barProductType = barProductType;
    this.rlFaq = rlFaq;
    this.title = title;
    this.tvBalance = tvBalance;
    this.tvBtn = tvBtn;
    this.tvFaq = tvFaq;
    this.tvIncomeRecords = tvIncomeRecords;
    this.tvPointNum = tvPointNum;
    this.vTopBg = vTopBg;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static MinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same fixed layout id.
    return ViewDataBinding.<MinePointBinding>inflateInternal(inflater, R.layout.user_activity_mine_point, root, attachToRoot, component);
  }

  @NonNull
  public static MinePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached and without container layout
    // parameters.
    return ViewDataBinding.<MinePointBinding>inflateInternal(inflater, R.layout.user_activity_mine_point, null, false, component);
  }

  @NonNull
  public static MinePointBinding bind(@NonNull View view) {
    // Binds to an existing view tree; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static MinePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_activity_mine_point.
    return (MinePointBinding)bind(component, view, R.layout.user_activity_mine_point);
  }
}
