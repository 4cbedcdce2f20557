/*
 * Gives typed access to the single FrameLayout container of the user_fragment_layout layout, plus
 * static inflate and bind entry points. Each overload passes this layout's id to a ViewDataBinding
 * helper. Overloads without a component argument use DataBindingUtil's default component. The
 * subclass supplies the container view through the protected constructor, so the field is fixed
 * once the object exists.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_fragment_layout.
 */
public abstract class UserFragmentLayoutBinding extends ViewDataBinding {

  /**
   * Child views are meant to be placed in this container; it is final, so it stays the same view
   * for the life of the binding.
   */
  @NonNull
  public final FrameLayout flContainer;


  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged; the subclass passes 0 because
   * the layout observes no fields.
   */
  protected UserFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static UserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params; attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<UserFragmentLayoutBinding>inflateInternal(inflater, R.layout.user_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_fragment_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving it to the caller to add the root to a
    // container.
    return ViewDataBinding.<UserFragmentLayoutBinding>inflateInternal(inflater, R.layout.user_fragment_layout, null, false, component);
  }

  public static UserFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (UserFragmentLayoutBinding)bind(component, view, R.layout.user_fragment_layout);
  }
}
