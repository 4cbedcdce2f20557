/*
 * Holds final references to the settings layout's eleven RelativeLayout rows, its title bar, app
 * version text and log-out text. This class attaches no listeners to the rows, so any click
 * handling comes from the code that holds the binding. The subclass supplies every reference once
 * through the protected constructor. The static inflate and bind overloads route to the library
 * with R.layout.activity_setting and fill in the default component when none is passed.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_setting.
 */
public abstract class SettingBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlBeautySetting;

  @NonNull
  public final RelativeLayout rlBindingSetting;

  @NonNull
  public final RelativeLayout rlBlackList;

  @NonNull
  public final RelativeLayout rlCallSettings;

  @NonNull
  public final RelativeLayout rlCharge;

  @NonNull
  public final RelativeLayout rlCheckVersion;

  @NonNull
  public final RelativeLayout rlNotificationSettings;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlPrivacySetting;

  @NonNull
  public final RelativeLayout rlTeenager;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLoginOut;


  /**
   * Eleven of the fourteen parameters are RelativeLayouts, so argument order is the only thing
   * tying each row field to its view. Passing rows out of order compiles and runs, but one row's
   * handling then lands on another row.
   */
  protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBeautySetting,
      RelativeLayout rlBindingSetting,
      RelativeLayout rlBlackList,
      RelativeLayout rlCallSettings,
      RelativeLayout rlCharge,
      RelativeLayout rlCheckVersion,
      RelativeLayout rlNotificationSettings,
      RelativeLayout rlPrivacy,
      RelativeLayout rlPrivacySetting,
      RelativeLayout rlTeenager,
      RelativeLayout rlUser,
      CommonTitleBar title,
      TextView tvAppVersion,
      TextView tvLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBeautySetting = rlBeautySetting;
    this.rlBindingSetting = rlBindingSetting;
    this.rlBlackList = rlBlackList;
    this.rlCallSettings = rlCallSettings;
    this.rlCharge = rlCharge;
    this.rlCheckVersion = rlCheckVersion;
    this.rlNotificationSettings = rlNotificationSettings;
    this.rlPrivacy = rlPrivacy;
    this.rlPrivacySetting = rlPrivacySetting;
    this.rlTeenager = rlTeenager;
    this.rlUser = rlUser;
    this.title = title;
    this.tvAppVersion = tvAppVersion;
    this.tvLoginOut = tvLoginOut;
  }

  /**
   * Inflates into the given parent. When attachToRoot is false, the parent supplies layout params
   * only and the caller attaches the root.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is returned unattached and its XML layout params are
   * not resolved against a container.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_setting, using the default component.
   */
  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the result is
    // narrowed to this type.
    return (SettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
