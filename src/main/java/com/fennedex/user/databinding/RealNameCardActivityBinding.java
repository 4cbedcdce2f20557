/*
 * Holds four views of the user_activity_real_name_card layout, a CommonTitleBar and three
 * TextViews. Its static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Overloads that take no component fill in
 * DataBindingUtil's default one, and the protected constructor is the only place the public final
 * view fields are set.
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
 * Base binding for R.layout.user_activity_real_name_card.
 */
public abstract class RealNameCardActivityBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;


  /**
   * Parameter order is title, tvAddTime, tvIdCard, tvName. RealNameCardActivityBindingImpl matches
   * it by passing slots 1, 4, 3 and 2.
   */
  protected RealNameCardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar title,
      TextView tvAddTime,
      TextView tvIdCard,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvAddTime = tvAddTime;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @NonNull
  public static RealNameCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_name_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RealNameCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealNameCardActivityBinding>inflateInternal(inflater, R.layout.user_activity_real_name_card, root, attachToRoot, component);
  }

  @NonNull
  public static RealNameCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_name_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RealNameCardActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RealNameCardActivityBinding>inflateInternal(inflater, R.layout.user_activity_real_name_card, null, false, component);
  }

  public static RealNameCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RealNameCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree, and the cast relies on the layout id passed with it being
    // user_activity_real_name_card.
    return (RealNameCardActivityBinding)bind(component, view, R.layout.user_activity_real_name_card);
  }
}
