/*
 * Declares the two view fields and the factory methods for the send-break-ice layout. Inflating
 * goes through ViewDataBinding.inflateInternal with R.layout.common_layout_send_break_ice. Binding
 * an existing root goes through ViewDataBinding.bind with the same id. Methods without a component
 * argument use DataBindingUtil.getDefaultComponent(). The concrete subclass passes in the
 * RelativeLayout and TextView it finds, and they stay fixed because the fields are final.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_layout_send_break_ice. Each public field is a view with an id in that layout.
 */
public abstract class CommonLayoutSendBreakIceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSendBreak;

  @NonNull
  public final TextView tvSendBreak;

  /**
   * The RelativeLayout comes before the TextView, matching the field names in alphabetical order;
   * the subclass has to pass its views in that order.
   */
  protected CommonLayoutSendBreakIceBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlSendBreak, TextView tvSendBreak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSendBreak = rlSendBreak;
    this.tvSendBreak = tvSendBreak;
  }

  @NonNull
  public static CommonLayoutSendBreakIceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutSendBreakIceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutSendBreakIceBinding>inflateInternal(inflater, R.layout.common_layout_send_break_ice, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutSendBreakIceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutSendBreakIceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned detached because there is no parent and attachToRoot is false.
    return ViewDataBinding.<CommonLayoutSendBreakIceBinding>inflateInternal(inflater, R.layout.common_layout_send_break_ice, null, false, component);
  }

  public static CommonLayoutSendBreakIceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonLayoutSendBreakIceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the shared bind result relies on view having been inflated from this layout.
    return (CommonLayoutSendBreakIceBinding)bind(component, view, R.layout.common_layout_send_break_ice);
  }
}
