/*
 * Typed holder for the profile edit layout, exposing its root ConstraintLayout and seven child
 * views as final fields. All the static inflate and bind factories delegate to ViewDataBinding
 * with R.layout.team_activity_family_profile_edit. ViewDataBinding produces the instance, whose
 * constructor fills each field once. Unlike the other two holders, this one exposes the root
 * itself, as clRoot.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.R;

public abstract class TeamFamilyProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive positionally in alphabetical field order, so any change to the field list must be
   * mirrored in the subclass's super call. The subclass passes 0 for _localFieldCount.
   */
  protected TeamFamilyProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ConstraintLayout clTitle, EditText etText, FrameLayout flBack,
      ImageView imageBack, TextView textNum, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.etText = etText;
    this.flBack = flBack;
    this.imageBack = imageBack;
    this.textNum = textNum;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeamFamilyProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component with a caller-chosen parent. The parent shapes the root's layout params
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilyProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamFamilyProfileEditBinding>inflateInternal(inflater, R.layout.team_activity_family_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilyProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilyProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is detached, and no parent exists from which to build its
    // root's layout params.
    return ViewDataBinding.<TeamFamilyProfileEditBinding>inflateInternal(inflater, R.layout.team_activity_family_profile_edit, null, false, component);
  }

  public static TeamFamilyProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilyProfileEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout. The cast presumes the lookup yields this
    // binding type.
    return (TeamFamilyProfileEditBinding)bind(component, view, R.layout.team_activity_family_profile_edit);
  }
}
