/*
 * Exposes the real-person rule layout's title bar and content text as final fields that the
 * subclass constructor sets once. The static factories either inflate the layout through the data
 * binding library or attach to a view that is already inflated. Every overload without a component
 * argument forwards to the one that takes it and passes the library's default component.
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
 * Base binding for R.layout.user_activity_real_person_rule.
 */
public abstract class RealPersonAuthRuleBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvContent;


  /**
   * _localFieldCount goes straight to the base class. The concrete subclass passes 0 because this
   * layout observes no fields.
   */
  protected RealPersonAuthRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar title,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvContent = tvContent;
  }

  @NonNull
  public static RealPersonAuthRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_person_rule, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RealPersonAuthRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealPersonAuthRuleBinding>inflateInternal(inflater, R.layout.user_activity_real_person_rule, root, attachToRoot, component);
  }

  /**
   * Forwards with no parent and attachToRoot false. The returned root is therefore attached to
   * nothing, its XML layout params are not resolved against a container, and the caller must add
   * it.
   */
  @NonNull
  public static RealPersonAuthRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_person_rule, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RealPersonAuthRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RealPersonAuthRuleBinding>inflateInternal(inflater, R.layout.user_activity_real_person_rule, null, false, component);
  }

  public static RealPersonAuthRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RealPersonAuthRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the binding class for this layout, then
    // narrows the general result to this type.
    return (RealPersonAuthRuleBinding)bind(component, view, R.layout.user_activity_real_person_rule);
  }
}
