/*
 * Exposes the nine views of the common_ui_order_result layout and provides the static ways to get
 * such a binding. The views are a result image, the result and coin count texts, and three
 * RelativeLayout rows with their coin texts. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, bind goes through ViewDataBinding.bind, and
 * the component-free overloads use DataBindingUtil's default component. All nine fields are final
 * and are set only by the protected constructor.
 */
package com.fennedex.android.common.databinding;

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
import com.fennedex.android.common.R;

/**
 * Binding for common_ui_order_result. Each public field is a view with an id in that layout.
 */
public abstract class CommonUiOrderResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final RelativeLayout rlPurchaseCoins;

  @NonNull
  public final RelativeLayout rlRewardCoins;

  @NonNull
  public final RelativeLayout rlTotalCoins;

  @NonNull
  public final TextView tvOrderCoinsNum;

  @NonNull
  public final TextView tvOrderResult;

  @NonNull
  public final TextView tvPurchaseCoins;

  @NonNull
  public final TextView tvRewardCoins;

  @NonNull
  public final TextView tvTotalCoins;

  /**
   * Views are taken in the alphabetical order of the field names, RelativeLayouts before
   * TextViews, which is not their order in the layout. A subclass must pass each found view in its
   * own position.
   */
  protected CommonUiOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivResult, RelativeLayout rlPurchaseCoins, RelativeLayout rlRewardCoins, RelativeLayout rlTotalCoins, TextView tvOrderCoinsNum, TextView tvOrderResult, TextView tvPurchaseCoins, TextView tvRewardCoins, TextView tvTotalCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.rlPurchaseCoins = rlPurchaseCoins;
    this.rlRewardCoins = rlRewardCoins;
    this.rlTotalCoins = rlTotalCoins;
    this.tvOrderCoinsNum = tvOrderCoinsNum;
    this.tvOrderResult = tvOrderResult;
    this.tvPurchaseCoins = tvPurchaseCoins;
    this.tvRewardCoins = tvRewardCoins;
    this.tvTotalCoins = tvTotalCoins;
  }

  @NonNull
  public static CommonUiOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. The method returns the binding for the
    // new layout whether or not attachToRoot adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUiOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUiOrderResultBinding>inflateInternal(inflater, R.layout.common_ui_order_result, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUiOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUiOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the same as the three-argument path with no parent and attachToRoot false.
    return ViewDataBinding.<CommonUiOrderResultBinding>inflateInternal(inflater, R.layout.common_ui_order_result, null, false, component);
  }

  public static CommonUiOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUiOrderResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_ui_order_result tree, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (CommonUiOrderResultBinding)bind(component, view, R.layout.common_ui_order_result);
  }
}
