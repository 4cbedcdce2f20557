/*
 * Declares the typed views of the selectable family member row: a check box, an avatar, a tag row
 * and three text views. Each inflate and bind overload resolves to a ViewDataBinding helper with
 * R.layout.team_item_family_member_select. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(); the deprecated overloads take an explicit component. The
 * returned instance is a concrete subclass built by the library.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;
import com.fennedex.im.team.ui.R;

public abstract class TeamItemFamilyMemberSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final DrawableTextView tvGenderAge;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRole;

  /**
   * Field order here is the order the Impl subclass must follow when passing views from its
   * bindings array.
   */
  protected TeamItemFamilyMemberSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, CircleImageView ivAvatar, LinearLayout llTags,
      DrawableTextView tvGenderAge, TextView tvNick, TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivAvatar = ivAvatar;
    this.llTags = llTags;
    this.tvGenderAge = tvGenderAge;
    this.tvNick = tvNick;
    this.tvRole = tvRole;
  }

  @NonNull
  public static TeamItemFamilyMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so ordinary callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemFamilyMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library, which adds the row to root itself when it is true.
    return ViewDataBinding.<TeamItemFamilyMemberSelectBinding>inflateInternal(inflater, R.layout.team_item_family_member_select, root, attachToRoot, component);
  }

  @NonNull
  public static TeamItemFamilyMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemFamilyMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a detached row for the caller to
    // place.
    return ViewDataBinding.<TeamItemFamilyMemberSelectBinding>inflateInternal(inflater, R.layout.team_item_family_member_select, null, false, component);
  }

  public static TeamItemFamilyMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamItemFamilyMemberSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view. The cast relies on the view coming from
    // team_item_family_member_select, so the library returns this binding type.
    return (TeamItemFamilyMemberSelectBinding)bind(component, view, R.layout.team_item_family_member_select);
  }
}
