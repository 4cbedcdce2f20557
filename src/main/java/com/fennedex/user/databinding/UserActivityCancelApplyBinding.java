/*
 * Abstract binding that gives typed access to the cancel-apply layout's title bar and its confirm
 * and tips text views. A subclass constructor assigns these once after finding them in the
 * inflated tree. The static inflate overloads build R.layout.user_activity_cancel_apply and return
 * the binding, either under a parent or detached. bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_cancel_apply.
 */
public abstract class UserActivityCancelApplyBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;


  /**
   * The views must arrive in the alphabetical order shown: title, tvConfirm, tvTips. The fields
   * are final, so they are set only here.
   */
  protected UserActivityCancelApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar title,
      TextView tvConfirm,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  /**
   * Forwards with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static UserActivityCancelApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_cancel_apply, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityCancelApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete subclass for this layout id, which is what fills the
    // fields.
    return ViewDataBinding.<UserActivityCancelApplyBinding>inflateInternal(inflater, R.layout.user_activity_cancel_apply, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCancelApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_cancel_apply, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityCancelApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the result is not attached anywhere, and its layout parameters
    // come from the layout file alone.
    return ViewDataBinding.<UserActivityCancelApplyBinding>inflateInternal(inflater, R.layout.user_activity_cancel_apply, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static UserActivityCancelApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityCancelApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so a view from another layout fails the cast.
    return (UserActivityCancelApplyBinding)bind(component, view, R.layout.user_activity_cancel_apply);
  }
}
