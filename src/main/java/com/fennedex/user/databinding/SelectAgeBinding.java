/*
 * Exposes the age-selection layout's title bar, age text and next text as final fields. The static
 * inflate overloads build the view tree from activity_select_age and return its binding, while the
 * bind overloads wrap a tree already inflated from that layout. Overloads without a component pass
 * the library's default one.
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
 * Base binding for R.layout.activity_select_age.
 */
public abstract class SelectAgeBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvNext;


  /**
   * The subclass must pass each view in exactly this order. tvAge and tvNext are both TextViews,
   * so swapping them would compile and assign the wrong view.
   */
  protected SelectAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar title,
      TextView tvAge,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAge = tvAge;
    this.tvNext = tvNext;
  }

  @NonNull
  public static SelectAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, and that overload
    // inflates through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_age, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SelectAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAgeBinding>inflateInternal(inflater, R.layout.activity_select_age, root, attachToRoot, component);
  }

  @NonNull
  public static SelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_age, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SelectAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectAgeBinding>inflateInternal(inflater, R.layout.activity_select_age, null, false, component);
  }

  public static SelectAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SelectAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result is
    // narrowed to this type.
    return (SelectAgeBinding)bind(component, view, R.layout.activity_select_age);
  }
}
