/*
 * Abstract binding for the visitors list item, exposing the root ConstraintLayout and ten child
 * views as public final fields set once by the constructor. The children are four image views,
 * five text views and a plain View. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.user_visitors_item, supplying
 * DataBindingUtil's default component when none is passed. A concrete subclass looks the views up
 * and forwards them in the constructor's parameter order.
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
 * Base binding for R.layout.user_visitors_item.
 */
public abstract class UserVisitorsItemBinding extends ViewDataBinding {

  /**
   * Root of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivNewer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvBtnSuperLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitTimes;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View vOnlineStatus;


  /**
   * Eleven views arrive in alphabetical field order. The subclass must pass them in exactly this
   * order, because several share a type and a swap would still compile.
   */
  protected UserVisitorsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer,
      ImageView ivAvatar,
      ImageView ivNewer,
      ImageView ivRealPerson,
      ImageView ivVip,
      TextView tvBtnSuperLike,
      TextView tvNickname,
      TextView tvProfile,
      TextView tvVisitTime,
      TextView tvVisitTimes,
      View vOnlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivNewer = ivNewer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvBtnSuperLike = tvBtnSuperLike;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitTimes = tvVisitTimes;
    this.vOnlineStatus = vOnlineStatus;
  }

  @NonNull
  public static UserVisitorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_visitors_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserVisitorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params and the
    // view is not added.
    return ViewDataBinding.<UserVisitorsItemBinding>inflateInternal(inflater, R.layout.user_visitors_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserVisitorsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_visitors_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserVisitorsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params from the XML are not resolved against one.
    return ViewDataBinding.<UserVisitorsItemBinding>inflateInternal(inflater, R.layout.user_visitors_item, null, false, component);
  }

  public static UserVisitorsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserVisitorsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from user_visitors_item.
    return (UserVisitorsItemBinding)bind(component, view, R.layout.user_visitors_item);
  }
}
