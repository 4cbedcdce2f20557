/*
 * Holds the four views with ids in common_ui_send_mobile_code as final fields on a
 * ViewDataBinding: two EditText fields, a TextView and a LimitRetryTextView. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that one layout resource, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the views through the protected
 * constructor.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.widget.LimitRetryTextView;

/**
 * Binding for common_ui_send_mobile_code. Each public field is a view with an id in that layout.
 */
public abstract class CommonUiSendMobileCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LimitRetryTextView tvSendCode;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive in
   * field-name order, so a subclass must pair each argument with the right slot.
   */
  protected CommonUiSendMobileCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editCode, EditText editMobile, TextView tvOk, LimitRetryTextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editMobile = editMobile;
    this.tvOk = tvOk;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static CommonUiSendMobileCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUiSendMobileCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUiSendMobileCodeBinding>inflateInternal(inflater, R.layout.common_ui_send_mobile_code, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUiSendMobileCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUiSendMobileCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view is returned detached for the
    // caller to place.
    return ViewDataBinding.<CommonUiSendMobileCodeBinding>inflateInternal(inflater, R.layout.common_ui_send_mobile_code, null, false, component);
  }

  public static CommonUiSendMobileCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUiSendMobileCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout, so that the binding made for it is of
    // this type.
    return (CommonUiSendMobileCodeBinding)bind(component, view, R.layout.common_ui_send_mobile_code);
  }
}
