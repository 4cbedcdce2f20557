/*
 * Declares the typed views of the family member row for the data binding library. The fields are
 * an avatar, a more icon, a tag row and five text views. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.team_item_family_member. Overloads without a
 * component parameter fill in DataBindingUtil.getDefaultComponent(), while the deprecated ones
 * accept one explicitly. The object returned is a concrete subclass created by the library, not by
 * this class.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.CircleImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;
import com.fennedex.im.team.ui.R;

public abstract class TeamItemFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final DrawableTextView tvGenderAge;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvWeeklyValue;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the Impl subclass in
   * this package passes 0.
   */
  protected TeamItemFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivMore, LinearLayout llTags,
      DrawableTextView tvGenderAge, TextView tvNick, TextView tvRole, TextView tvTotalValue,
      TextView tvWeeklyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llTags = llTags;
    this.tvGenderAge = tvGenderAge;
    this.tvNick = tvNick;
    this.tvRole = tvRole;
    this.tvTotalValue = tvTotalValue;
    this.tvWeeklyValue = tvWeeklyValue;
  }

  @NonNull
  public static TeamItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers that do not care about binding components get the
    // non-deprecated entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding. Unlike the view-binding classes,
    // it hands attachToRoot to the library rather than attaching separately.
    return ViewDataBinding.<TeamItemFamilyMemberBinding>inflateInternal(inflater, R.layout.team_item_family_member, root, attachToRoot, component);
  }

  @NonNull
  public static TeamItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the row is returned detached. This is what list adapters
    // need when the parent will add it later.
    return ViewDataBinding.<TeamItemFamilyMemberBinding>inflateInternal(inflater, R.layout.team_item_family_member, null, false, component);
  }

  public static TeamItemFamilyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamItemFamilyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes that view was inflated from
    // team_item_family_member, so the library picks this binding type for it.
    return (TeamItemFamilyMemberBinding)bind(component, view, R.layout.team_item_family_member);
  }
}
