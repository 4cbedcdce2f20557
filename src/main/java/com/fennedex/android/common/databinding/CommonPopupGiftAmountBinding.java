/*
 * Declares the typed holder for the common_popup_gift_amount layout, whose only id view is the
 * RecyclerView rvAmount, and the static ways to get one. The three-argument inflate, the
 * one-argument inflate and bind(View) add DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads. Those overloads pass R.layout.common_popup_gift_amount to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.R;

/**
 * Binding for common_popup_gift_amount. Each public field is a view with an id in that layout.
 */
public abstract class CommonPopupGiftAmountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAmount;

  /**
   * Called by the subclass with the RecyclerView it has already located in the inflated tree.
   */
  protected CommonPopupGiftAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAmount = rvAmount;
  }

  @NonNull
  public static CommonPopupGiftAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonPopupGiftAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<CommonPopupGiftAmountBinding>inflateInternal(inflater, R.layout.common_popup_gift_amount, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPopupGiftAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonPopupGiftAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the layout parameters on its root are
    // not resolved.
    return ViewDataBinding.<CommonPopupGiftAmountBinding>inflateInternal(inflater, R.layout.common_popup_gift_amount, null, false, component);
  }

  public static CommonPopupGiftAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonPopupGiftAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from common_popup_gift_amount.
    return (CommonPopupGiftAmountBinding)bind(component, view, R.layout.common_popup_gift_amount);
  }
}
