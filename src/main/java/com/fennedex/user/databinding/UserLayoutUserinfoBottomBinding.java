/*
 * Holds typed references to the seven views of the user_layout_userinfo_bottom layout, including
 * its root, clBottomContainer, and offers static ways to obtain them. The protected constructor
 * sets each final field once. The inflate overloads build a new tree, while bind wraps one that
 * exists. Each overload without a component uses DataBindingUtil.getDefaultComponent().
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.chat.view.CommonBreakIceBtnView;
import com.fennedex.user.R;

public abstract class UserLayoutUserinfoBottomBinding extends ViewDataBinding {
  /**
   * This field holds the root view itself, so no separate root field is needed.
   */
  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final CommonBreakIceBtnView vBreakIce;

  /**
   * _localFieldCount sizes the base class's table of observed local fields. Each view is stored
   * exactly as passed in.
   */
  protected UserLayoutUserinfoBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomContainer, ConstraintLayout clFollow,
      ConstraintLayout clMessage, ImageView ivFollow, ImageView ivMessage, TextView tvFollow,
      CommonBreakIceBtnView vBreakIce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomContainer = clBottomContainer;
    this.clFollow = clFollow;
    this.clMessage = clMessage;
    this.ivFollow = ivFollow;
    this.ivMessage = ivMessage;
    this.tvFollow = tvFollow;
    this.vBreakIce = vBreakIce;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the returned tree stays
   * detached.
   */
  @NonNull
  public static UserLayoutUserinfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLayoutUserinfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so user_layout_userinfo_bottom must map to this
    // binding class.
    return ViewDataBinding.<UserLayoutUserinfoBottomBinding>inflateInternal(inflater, R.layout.user_layout_userinfo_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, ending in inflateInternal with null and false.
   */
  @NonNull
  public static UserLayoutUserinfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLayoutUserinfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLayoutUserinfoBottomBinding>inflateInternal(inflater, R.layout.user_layout_userinfo_bottom, null, false, component);
  }

  /**
   * The view passed in is expected to be clBottomContainer, the root of a
   * user_layout_userinfo_bottom tree.
   */
  public static UserLayoutUserinfoBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutUserinfoBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (UserLayoutUserinfoBottomBinding)bind(component, view, R.layout.user_layout_userinfo_bottom);
  }
}
