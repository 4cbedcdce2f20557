/*
 * Holds the header ConstraintLayout, the MagicIndicator and the ViewPager of
 * user_activity_visitors, and offers static ways to inflate the layout or bind an existing view.
 * Inflation always goes through ViewDataBinding.inflateInternal with this layout id, and binding
 * goes through ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no
 * component is given. The concrete subclass fills the fields once through the protected
 * constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_visitors.
 */
public abstract class UserActivityVisitorsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MagicIndicator miTitleBar;

  @NonNull
  public final ViewPager vpHomeContent;


  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected UserActivityVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader,
      MagicIndicator miTitleBar,
      ViewPager vpHomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.miTitleBar = miTitleBar;
    this.vpHomeContent = vpHomeContent;
  }

  @NonNull
  public static UserActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one, and forwards root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_visitors, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityVisitorsBinding>inflateInternal(inflater, R.layout.user_activity_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached, default-component case.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_visitors, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false, so the caller places the
    // returned root view.
    return ViewDataBinding.<UserActivityVisitorsBinding>inflateInternal(inflater, R.layout.user_activity_visitors, null, false, component);
  }

  public static UserActivityVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from user_activity_visitors.
    return (UserActivityVisitorsBinding)bind(component, view, R.layout.user_activity_visitors);
  }
}
