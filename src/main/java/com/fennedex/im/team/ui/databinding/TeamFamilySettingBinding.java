/*
 * Typed holder for the family settings layout, exposing twenty-eight child views as final fields.
 * These are eight ConstraintLayouts, seven ImageViews, one RoundCornerImageView, a SwitchButton, a
 * CommonTitleBar, three TextViews and seven plain Views. Every static factory passes
 * R.layout.team_activity_family_setting to ViewDataBinding, which yields the instance whose
 * constructor sets each field once. The root view itself is not exposed, so callers reach the tree
 * only through these fields or through the binding's own root accessor.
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

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.base.views.SwitchButton;
import com.fennedex.im.team.ui.R;

public abstract class TeamFamilySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clApprove;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clIntro;

  @NonNull
  public final ConstraintLayout clMute;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ConstraintLayout clRemove;

  @NonNull
  public final ImageView ivApproveSetting;

  /**
   * Typed as RoundCornerImageView, not ImageView, so callers can use that class's own methods
   * without a cast.
   */
  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarSetting;

  @NonNull
  public final ImageView ivConditionSetting;

  @NonNull
  public final ImageView ivIntroSetting;

  @NonNull
  public final ImageView ivNameSetting;

  @NonNull
  public final ImageView ivNoticeSetting;

  @NonNull
  public final ImageView ivRemoveSetting;

  /**
   * Typed as the project's SwitchButton, so its API comes from that class rather than from a
   * platform widget type.
   */
  @NonNull
  public final SwitchButton switchButtonMute;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHintNum;

  @NonNull
  public final TextView tvName;

  /**
   * All seven vDeliver* fields are typed only as View, so anything beyond what View offers needs a
   * cast by the caller.
   */
  @NonNull
  public final View vDeliverApprove;

  @NonNull
  public final View vDeliverAvatar;

  @NonNull
  public final View vDeliverIntro;

  @NonNull
  public final View vDeliverMute;

  @NonNull
  public final View vDeliverName;

  @NonNull
  public final View vDeliverNotice;

  @NonNull
  public final View vDeliverRemove;

  /**
   * All twenty-eight views are matched by position in alphabetical field order, not in slot order.
   * Inserting a view means updating this signature and the subclass's super call at the same
   * position. A mismatch either fails a cast or silently swaps two views of the same type. The
   * subclass passes 0 for _localFieldCount.
   */
  protected TeamFamilySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clApprove, ConstraintLayout clAvatar, ConstraintLayout clCondition,
      ConstraintLayout clIntro, ConstraintLayout clMute, ConstraintLayout clName,
      ConstraintLayout clNotice, ConstraintLayout clRemove, ImageView ivApproveSetting,
      RoundCornerImageView ivAvatar, ImageView ivAvatarSetting, ImageView ivConditionSetting,
      ImageView ivIntroSetting, ImageView ivNameSetting, ImageView ivNoticeSetting,
      ImageView ivRemoveSetting, SwitchButton switchButtonMute, CommonTitleBar title, TextView tvBtn,
      TextView tvHintNum, TextView tvName, View vDeliverApprove, View vDeliverAvatar,
      View vDeliverIntro, View vDeliverMute, View vDeliverName, View vDeliverNotice,
      View vDeliverRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApprove = clApprove;
    this.clAvatar = clAvatar;
    this.clCondition = clCondition;
    this.clIntro = clIntro;
    this.clMute = clMute;
    this.clName = clName;
    this.clNotice = clNotice;
    this.clRemove = clRemove;
    this.ivApproveSetting = ivApproveSetting;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSetting = ivAvatarSetting;
    this.ivConditionSetting = ivConditionSetting;
    this.ivIntroSetting = ivIntroSetting;
    this.ivNameSetting = ivNameSetting;
    this.ivNoticeSetting = ivNoticeSetting;
    this.ivRemoveSetting = ivRemoveSetting;
    this.switchButtonMute = switchButtonMute;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvHintNum = tvHintNum;
    this.tvName = tvName;
    this.vDeliverApprove = vDeliverApprove;
    this.vDeliverAvatar = vDeliverAvatar;
    this.vDeliverIntro = vDeliverIntro;
    this.vDeliverMute = vDeliverMute;
    this.vDeliverName = vDeliverName;
    this.vDeliverNotice = vDeliverNotice;
    this.vDeliverRemove = vDeliverRemove;
  }

  @NonNull
  public static TeamFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component with a caller-given parent. The parent supplies the root's layout params,
    // and attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamFamilySettingBinding>inflateInternal(inflater, R.layout.team_activity_family_setting, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and there is no parent from
    // which to build its root's layout params.
    return ViewDataBinding.<TeamFamilySettingBinding>inflateInternal(inflater, R.layout.team_activity_family_setting, null, false, component);
  }

  public static TeamFamilySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from the settings layout rather than inflating a new
    // one. The cast assumes the lookup returns this binding type.
    return (TeamFamilySettingBinding)bind(component, view, R.layout.team_activity_family_setting);
  }
}
