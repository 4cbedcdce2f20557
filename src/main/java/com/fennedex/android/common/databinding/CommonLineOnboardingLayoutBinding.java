/*
 * Declares the single TextView field and the factory methods for the onboarding line layout. The
 * inflate overloads and bind overloads all pass R.layout.common_line_onboarding_layout to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass looks up the
 * TextView and hands it to the protected constructor, which stores it in the final field.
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

/**
 * Binding for common_line_onboarding_layout. Each public field is a view with an id in that layout.
 */
public abstract class CommonLineOnboardingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOnboarding;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged; tvOnboarding is stored
   * exactly as received.
   */
  protected CommonLineOnboardingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOnboarding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOnboarding = tvOnboarding;
  }

  @NonNull
  public static CommonLineOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonLineOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; otherwise root only
    // supplies layout params, or none when it is null.
    return ViewDataBinding.<CommonLineOnboardingLayoutBinding>inflateInternal(inflater, R.layout.common_line_onboarding_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLineOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonLineOnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonLineOnboardingLayoutBinding>inflateInternal(inflater, R.layout.common_line_onboarding_layout, null, false, component);
  }

  public static CommonLineOnboardingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonLineOnboardingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout; bind looks up or creates the binding
    // for that layout id.
    return (CommonLineOnboardingLayoutBinding)bind(component, view, R.layout.common_line_onboarding_layout);
  }
}
