/*
 * Holds typed references to the title bar, completion text and order-result view of the
 * user_activity_order_result layout, plus static ways to create or attach that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them to the
 * protected constructor, so the public fields are set once and never reassigned.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fennedex.android.common.ui.layout.OrderResultView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_order_result.
 */
public abstract class UserActivityOrderResultBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final OrderResultView vOrderResult;


  /**
   * Views arrive in field-name order. _localFieldCount is how many observable fields the subclass
   * tracks, and the subclass passes 0.
   */
  protected UserActivityOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar title,
      TextView tvComplete,
      OrderResultView vOrderResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvComplete = tvComplete;
    this.vOrderResult = vOrderResult;
  }

  @NonNull
  public static UserActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_order_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters for the top view.
    return ViewDataBinding.<UserActivityOrderResultBinding>inflateInternal(inflater, R.layout.user_activity_order_result, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_order_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityOrderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose top view gets no parent
    // layout parameters.
    return ViewDataBinding.<UserActivityOrderResultBinding>inflateInternal(inflater, R.layout.user_activity_order_result, null, false, component);
  }

  public static UserActivityOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityOrderResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from user_activity_order_result.
    return (UserActivityOrderResultBinding)bind(component, view, R.layout.user_activity_order_result);
  }
}
