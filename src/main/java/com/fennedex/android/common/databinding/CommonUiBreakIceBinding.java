/*
 * Declares the typed holder for the common_ui_break_ice layout, whose two id views are Lottie
 * LottieAnimationView instances held as viewClick and viewInit. inflate creates a new tree from
 * R.layout.common_ui_break_ice, and bind wraps an existing one. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() and forward. The two views are set once in the
 * protected constructor.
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
 * Binding for common_ui_break_ice. Each public field is a view with an id in that layout.
 */
public abstract class CommonUiBreakIceBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView viewClick;

  @NonNull
  public final LottieAnimationView viewInit;

  /**
   * A subclass passes the two animation views it found in the inflated tree, viewClick first.
   */
  protected CommonUiBreakIceBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView viewClick, LottieAnimationView viewInit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewClick = viewClick;
    this.viewInit = viewInit;
  }

  @NonNull
  public static CommonUiBreakIceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUiBreakIceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has no effect and the tree is returned detached.
    return ViewDataBinding.<CommonUiBreakIceBinding>inflateInternal(inflater, R.layout.common_ui_break_ice, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUiBreakIceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUiBreakIceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout parameters on the XML root are not applied.
    return ViewDataBinding.<CommonUiBreakIceBinding>inflateInternal(inflater, R.layout.common_ui_break_ice, null, false, component);
  }

  public static CommonUiBreakIceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUiBreakIceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.common_ui_break_ice being of this type.
    return (CommonUiBreakIceBinding)bind(component, view, R.layout.common_ui_break_ice);
  }
}
