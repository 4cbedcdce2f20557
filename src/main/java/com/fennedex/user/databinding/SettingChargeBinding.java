/*
 * Declares the typed view handles of the charge-settings layout and the factories that inflate or
 * attach it. Each inflate and bind overload without a component delegates to the sibling that
 * takes DataBindingUtil.getDefaultComponent(), and that sibling hands the layout id to
 * ViewDataBinding. The concrete binding that comes back fills the final fields through the
 * protected constructor. Those fields are set once and never change, so they stay tied to one
 * inflated view tree.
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
 * Base binding for R.layout.user_activity_charge_settings.
 */
public abstract class SettingChargeBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final SwitchButton switchButtonVideo;

  @NonNull
  public final SwitchButton switchButtonVoice;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTextCharge;

  @NonNull
  public final TextView tvVideoCharge;

  @NonNull
  public final TextView tvVoiceCharge;


  /**
   * Only a subclass calls this, with views already found in the inflated tree. _localFieldCount
   * tells ViewDataBinding how many observable fields to track; SettingChargeBindingImpl passes 0
   * because the layout has none.
   */
  protected SettingChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlText,
      RelativeLayout rlVideo,
      RelativeLayout rlVoice,
      SwitchButton switchButtonVideo,
      SwitchButton switchButtonVoice,
      CommonTitleBar title,
      TextView tvRemark,
      TextView tvTextCharge,
      TextView tvVideoCharge,
      TextView tvVoiceCharge) {
    // ViewDataBinding must be initialized before any field assignment. The view fields are then
    // stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlText = rlText;
    this.rlVideo = rlVideo;
    this.rlVoice = rlVoice;
    this.switchButtonVideo = switchButtonVideo;
    this.switchButtonVoice = switchButtonVoice;
    this.title = title;
    this.tvRemark = tvRemark;
    this.tvTextCharge = tvTextCharge;
    this.tvVideoCharge = tvVideoCharge;
    this.tvVoiceCharge = tvVoiceCharge;
  }

  @NonNull
  public static SettingChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true the inflated tree is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_charge_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SettingChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes only the return type; the layout id decides which binding is built.
    return ViewDataBinding.<SettingChargeBinding>inflateInternal(inflater, R.layout.user_activity_charge_settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_charge_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SettingChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingChargeBinding>inflateInternal(inflater, R.layout.user_activity_charge_settings, null, false, component);
  }

  public static SettingChargeBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SettingChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_activity_charge_settings; the cast assumes that layout
    // yields this binding type.
    return (SettingChargeBinding)bind(component, view, R.layout.user_activity_charge_settings);
  }
}
