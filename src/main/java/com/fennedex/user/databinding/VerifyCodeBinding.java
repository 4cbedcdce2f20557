/*
 * Holds the views of the user_activity_verify_code layout as final fields. The inflate methods
 * inflate that layout and build the binding, and bind wraps a tree already inflated from it. The
 * overloads without a component pass DataBindingUtil's default one to the overloads that take one,
 * and those call ViewDataBinding's internal factory with this layout id.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.widget.LimitRetryTextView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

/**
 * Bound to R.layout.user_activity_verify_code rather than a layout named after the class, so
 * search by that layout id to find where it is used.
 */
public abstract class VerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRealAuth;

  /**
   * Typed as LimitRetryTextView, so its own methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final LimitRetryTextView tvSendCode;

  /**
   * Views arrive positionally and are stored as given; the concrete subclass passes 0 tracked
   * slots because nothing in this layout is observed.
   */
  protected VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, CommonTitleBar title, TextView tvContent, TextView tvNext,
      TextView tvRealAuth, LimitRetryTextView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.title = title;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvRealAuth = tvRealAuth;
    this.tvSendCode = tvSendCode;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_verify_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the verify-code layout and returns the binding for its root.
    return ViewDataBinding.<VerifyCodeBinding>inflateInternal(inflater, R.layout.user_activity_verify_code, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and attachToRoot false.
   */
  @NonNull
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_verify_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerifyCodeBinding>inflateInternal(inflater, R.layout.user_activity_verify_code, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from user_activity_verify_code.
   */
  public static VerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the inherited bind found a binding for this layout id.
    return (VerifyCodeBinding)bind(component, view, R.layout.user_activity_verify_code);
  }
}
