/*
 * Wraps one row of R.layout.team_item_family_apply_record, exposing the avatar, nickname,
 * gender-and-age text, a completed label and a container holding reject and apply texts. Static
 * inflate and bind methods build or attach the binding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The component-taking forms pass the layout id to
 * ViewDataBinding, which returns the binding, and the protected constructor fills the final
 * fields.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;
import com.fennedex.im.team.ui.R;

public abstract class TeamItemFamilyApplyRecordBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final DrawableTextView tvGenderAge;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReject;

  /**
   * Assigns each view to its field. Four parameters are TextView, so a subclass must keep this
   * order or views land in the wrong fields.
   */
  protected TeamItemFamilyApplyRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView ivAvatar, LinearLayout llApply, TextView tvApply,
      TextView tvCompleted, DrawableTextView tvGenderAge, TextView tvNick, TextView tvReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llApply = llApply;
    this.tvApply = tvApply;
    this.tvCompleted = tvCompleted;
    this.tvGenderAge = tvGenderAge;
    this.tvNick = tvNick;
    this.tvReject = tvReject;
  }

  @NonNull
  public static TeamItemFamilyApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemFamilyApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<TeamItemFamilyApplyRecordBinding>inflateInternal(inflater, R.layout.team_item_family_apply_record, null, false, component);
  }

  @NonNull
  public static TeamItemFamilyApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemFamilyApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, parent only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<TeamItemFamilyApplyRecordBinding>inflateInternal(inflater, R.layout.team_item_family_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static TeamItemFamilyApplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamItemFamilyApplyRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only for views inflated from team_item_family_apply_record, since lookup is
    // by that layout id.
    return (TeamItemFamilyApplyRecordBinding)bind(component, view, R.layout.team_item_family_apply_record);
  }
}
