/*
 * Abstract binding for the profiles group item layout, holding the root container, the right image
 * and the two text views as public final fields set once by the constructor. Every static inflate
 * and bind overload funnels into ViewDataBinding.inflateInternal or the base bind with
 * R.layout.user_item_profiles_group. Where the caller passes no component, DataBindingUtil's
 * default component is used. Because the class is abstract, callers always receive an instance of
 * a concrete subclass that has already looked up the views.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_item_profiles_group.
 */
public abstract class UserItemProfilesGroupBinding extends ViewDataBinding {

  /**
   * Root of the layout; the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvTips;


  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up, so this constructor only stores them.
   */
  protected UserItemProfilesGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container,
      ImageView ivRight,
      TextView tvGroup,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivRight = ivRight;
    this.tvGroup = tvGroup;
    this.tvTips = tvTips;
  }

  @NonNull
  public static UserItemProfilesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the app-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_item_profiles_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserItemProfilesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a non-null root and false,
    // root only supplies layout params.
    return ViewDataBinding.<UserItemProfilesGroupBinding>inflateInternal(inflater, R.layout.user_item_profiles_group, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemProfilesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_item_profiles_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserItemProfilesGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<UserItemProfilesGroupBinding>inflateInternal(inflater, R.layout.user_item_profiles_group, null, false, component);
  }

  public static UserItemProfilesGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserItemProfilesGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_item_profiles_group inflation, because the cast assumes
    // the result is this binding type.
    return (UserItemProfilesGroupBinding)bind(component, view, R.layout.user_item_profiles_group);
  }
}
