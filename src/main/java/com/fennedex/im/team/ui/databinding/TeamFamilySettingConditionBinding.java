/*
 * Holds typed references to the views of R.layout.team_activity_family_setting_condition and
 * offers static ways to get them, either by inflating that layout or by binding a view already
 * inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. The counterparts give the layout id to
 * ViewDataBinding, which returns the binding for that layout. The protected constructor then fills
 * the final fields. They are assigned once there and never changed, so a caller may keep them for
 * as long as it keeps the binding.
 */
package com.fennedex.im.team.ui.databinding;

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

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.base.views.SwitchButton;
import com.fennedex.im.team.ui.R;

public abstract class TeamFamilySettingConditionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApprove;

  @NonNull
  public final ConstraintLayout clFemaleCharm;

  @NonNull
  public final ConstraintLayout clMaleRich;

  @NonNull
  public final ConstraintLayout clRp;

  @NonNull
  public final ImageView ivSettingCharm;

  @NonNull
  public final ImageView ivSettingRich;

  @NonNull
  public final SwitchButton switchButtonApprove;

  @NonNull
  public final SwitchButton switchButtonRp;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCharm;

  @NonNull
  public final TextView tvRich;

  @NonNull
  public final View vDeliverApprove;

  @NonNull
  public final View vDeliverRich;

  @NonNull
  public final View vDeliverRp;

  /**
   * Receives the views in the order a subclass passes them and stores each in the field of the
   * same name. _localFieldCount goes to ViewDataBinding as the number of observable fields it
   * should track.
   */
  protected TeamFamilySettingConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clApprove, ConstraintLayout clFemaleCharm,
      ConstraintLayout clMaleRich, ConstraintLayout clRp, ImageView ivSettingCharm,
      ImageView ivSettingRich, SwitchButton switchButtonApprove, SwitchButton switchButtonRp,
      CommonTitleBar title, TextView tvCharm, TextView tvRich, View vDeliverApprove,
      View vDeliverRich, View vDeliverRp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApprove = clApprove;
    this.clFemaleCharm = clFemaleCharm;
    this.clMaleRich = clMaleRich;
    this.clRp = clRp;
    this.ivSettingCharm = ivSettingCharm;
    this.ivSettingRich = ivSettingRich;
    this.switchButtonApprove = switchButtonApprove;
    this.switchButtonRp = switchButtonRp;
    this.title = title;
    this.tvCharm = tvCharm;
    this.tvRich = tvRich;
    this.vDeliverApprove = vDeliverApprove;
    this.vDeliverRich = vDeliverRich;
    this.vDeliverRp = vDeliverRp;
  }

  @NonNull
  public static TeamFamilySettingConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the result matches what DataBindingUtil gives when no
    // component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilySettingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is added to no
    // ViewGroup and gets no parent layout parameters; the caller attaches getRoot() itself.
    return ViewDataBinding.<TeamFamilySettingConditionBinding>inflateInternal(inflater, R.layout.team_activity_family_setting_condition, null, false, component);
  }

  @NonNull
  public static TeamFamilySettingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilySettingConditionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<TeamFamilySettingConditionBinding>inflateInternal(inflater, R.layout.team_activity_family_setting_condition, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilySettingConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilySettingConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from team_activity_family_setting_condition, because the
    // lookup is keyed by that layout id.
    return (TeamFamilySettingConditionBinding)bind(component, view, R.layout.team_activity_family_setting_condition);
  }
}
