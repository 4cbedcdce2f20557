/*
 * Exposes the two LottieAnimationViews of the common_ui_break_ice_btn layout as final fields and
 * offers static ways to get an instance. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate the
 * layout through ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view
 * tree that already exists. A subclass supplies the already-found views through the protected
 * constructor.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fennedex.android.common.R;

/**
 * Binding for common_ui_break_ice_btn. Each public field is a view with an id in that layout.
 */
public abstract class CommonUiBreakIceBtnBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView viewClick;

  @NonNull
  public final LottieAnimationView viewInit;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already found, in the order viewClick then viewInit.
   */
  protected CommonUiBreakIceBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView viewClick, LottieAnimationView viewInit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewClick = viewClick;
    this.viewInit = viewInit;
  }

  @NonNull
  public static CommonUiBreakIceBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUiBreakIceBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<CommonUiBreakIceBtnBinding>inflateInternal(inflater, R.layout.common_ui_break_ice_btn, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUiBreakIceBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUiBreakIceBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root without parent-derived layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<CommonUiBreakIceBtnBinding>inflateInternal(inflater, R.layout.common_ui_break_ice_btn, null, false, component);
  }

  public static CommonUiBreakIceBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUiBreakIceBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout id is a CommonUiBreakIceBtnBinding; a
    // view from another layout fails here.
    return (CommonUiBreakIceBtnBinding)bind(component, view, R.layout.common_ui_break_ice_btn);
  }
}
