/*
 * Abstract binding for the notification-settings layout. It exposes the guide row, three switch
 * toggles, a text view and the title bar as final fields. A subclass constructor fills the fields
 * once, from views it has already found in the inflated tree. The static inflate overloads build
 * R.layout.user_activity_notification_settings, either under a parent or detached, and bind wraps
 * a view that already exists. Every overload without a component forwards with DataBindingUtil's
 * default component.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.base.views.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_notification_settings.
 */
public abstract class UserActivityNotificationSettingsBinding extends ViewDataBinding {

  /**
   * A RelativeLayout at this id. The subclass cast fails if the layout declares a different type
   * there.
   */
  @NonNull
  public final RelativeLayout rlSettingGuide;

  /**
   * The three toggles share the type com.fennedex.base.views.SwitchButton and differ only by view
   * id, so the field names are the only way to tell them apart.
   */
  @NonNull
  public final SwitchButton sbMessageNotificationDetailToggle;

  @NonNull
  public final SwitchButton sbMessageNotificationToggle;

  @NonNull
  public final SwitchButton sbPersonalizationToggle;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvNotification;


  /**
   * The parameters are in alphabetical field order, rlSettingGuide first and tvNotification last.
   * A subclass must match that order, because the three SwitchButton arguments share a type and a
   * swap would not be caught at compile time.
   */
  protected UserActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSettingGuide,
      SwitchButton sbMessageNotificationDetailToggle,
      SwitchButton sbMessageNotificationToggle,
      SwitchButton sbPersonalizationToggle,
      CommonTitleBar title,
      TextView tvNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSettingGuide = rlSettingGuide;
    this.sbMessageNotificationDetailToggle = sbMessageNotificationDetailToggle;
    this.sbMessageNotificationToggle = sbMessageNotificationToggle;
    this.sbPersonalizationToggle = sbPersonalizationToggle;
    this.title = title;
    this.tvNotification = tvNotification;
  }

  /**
   * Forwards with the default component. When attachToRoot is false, root provides only layout
   * parameters.
   */
  @NonNull
  public static UserActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_notification_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal produces the concrete subclass for this layout id, which is what assigns the
    // fields.
    return ViewDataBinding.<UserActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.user_activity_notification_settings, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component.
   */
  @NonNull
  public static UserActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_notification_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give an unattached tree with layout parameters taken from the layout
    // file.
    return ViewDataBinding.<UserActivityNotificationSettingsBinding>inflateInternal(inflater, R.layout.user_activity_notification_settings, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view.
   */
  public static UserActivityNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so a view from another layout fails the cast.
    return (UserActivityNotificationSettingsBinding)bind(component, view, R.layout.user_activity_notification_settings);
  }
}
