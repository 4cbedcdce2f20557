/*
 * Provides final references to the three views of user_activity_point_statement, a MagicIndicator,
 * a title bar and a ViewPager, plus static inflate and bind methods. Each route passes that layout
 * id to ViewDataBinding. ViewDataBinding builds the concrete subclass that fills the fields, so
 * views are read from fields instead of looked up.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.fennedex.android.common.views.CommonTitleBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_point_statement.
 */
public abstract class PointStatementBinding extends ViewDataBinding {

  /**
   * The MagicIndicator type comes from an outside library, so the view in this position in the
   * layout must be that class.
   */
  @NonNull
  public final MagicIndicator subtitleBar;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final ViewPager vpContainer;


  /**
   * Parameters follow the alphabetical order of the field names, and each is stored as passed.
   */
  protected PointStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator subtitleBar,
      CommonTitleBar title,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleBar = subtitleBar;
    this.title = title;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static PointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_point_statement, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointStatementBinding>inflateInternal(inflater, R.layout.user_activity_point_statement, root, attachToRoot, component);
  }

  @NonNull
  public static PointStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_point_statement, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PointStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PointStatementBinding>inflateInternal(inflater, R.layout.user_activity_point_statement, null, false, component);
  }

  public static PointStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PointStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast narrows ViewDataBinding's
    // general return type.
    return (PointStatementBinding)bind(component, view, R.layout.user_activity_point_statement);
  }
}
