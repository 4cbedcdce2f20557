/*
 * Holds the two views of the order-result dialog, a close TextView and an OrderResultView, and
 * offers inflate and bind entry points tied to R.layout.common_dialog_order_result. Every overload
 * funnels into either inflateInternal or the base bind with that layout id. The forms without a
 * component argument pick the default DataBindingComponent first. The protected constructor sets
 * the final fields once, from views a subclass has already located.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.layout.OrderResultView;

/**
 * Binding for common_dialog_order_result. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogOrderResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final OrderResultView vOrderResult;

  /**
   * tvClose comes before vOrderResult here, in field-name order rather than layout order.
   */
  protected CommonDialogOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose, OrderResultView vOrderResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.vOrderResult = vOrderResult;
  }

  @NonNull
  public static CommonDialogOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params; with a null root, no params are
    // applied.
    return ViewDataBinding.<CommonDialogOrderResultBinding>inflateInternal(inflater, R.layout.common_dialog_order_result, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout params.
    return ViewDataBinding.<CommonDialogOrderResultBinding>inflateInternal(inflater, R.layout.common_dialog_order_result, null, false, component);
  }

  public static CommonDialogOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogOrderResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from common_dialog_order_result; the cast relies on the base
    // bind returning the subclass registered for that id.
    return (CommonDialogOrderResultBinding)bind(component, view, R.layout.common_dialog_order_result);
  }
}
