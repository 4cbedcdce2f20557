/*
 * Exposes the views of the activity_chat_setting layout as final fields, so callers can reach the
 * avatar, remark, stick-top switch, report, block and follow controls without lookups. The static
 * inflate and bind methods route through ViewDataBinding and cast the returned binding to this
 * type. The non-deprecated overloads use DataBindingUtil's default component, and the deprecated
 * ones take an explicit component.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.base.views.SwitchButton;
import com.fennedex.im.oneonone.ui.R;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final RelativeLayout rlClearChatMsg;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlStickTop;

  @NonNull
  public final SwitchButton sbStickTopToggle;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View viewClear;

  @NonNull
  public final View viewStickTop;

  /**
   * The local field count is the number of observable fields the binding watches. Each view
   * argument is stored unchanged in the matching public field.
   */
  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow, ConstraintLayout clAvatar, RoundCornerImageView ivAvatar,
      RelativeLayout rlBlack, RelativeLayout rlClearChatMsg, RelativeLayout rlRemark,
      RelativeLayout rlReport, RelativeLayout rlStickTop, SwitchButton sbStickTopToggle,
      CommonTitleBar title, TextView tvActive, TextView tvBlack, TextView tvNickname,
      TextView tvRemark, View viewClear, View viewStickTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.clAvatar = clAvatar;
    this.ivAvatar = ivAvatar;
    this.rlBlack = rlBlack;
    this.rlClearChatMsg = rlClearChatMsg;
    this.rlRemark = rlRemark;
    this.rlReport = rlReport;
    this.rlStickTop = rlStickTop;
    this.sbStickTopToggle = sbStickTopToggle;
    this.title = title;
    this.tvActive = tvActive;
    this.tvBlack = tvBlack;
    this.tvNickname = tvNickname;
    this.tvRemark = tvRemark;
    this.viewClear = viewClear;
    this.viewStickTop = viewStickTop;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with a non-null root the layout params come from it
   * even when it is not attached.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params from XML are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_chat_setting layout for the cast to succeed.
   */
  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can match the view to this layout's binding.
   */
  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
  }
}
