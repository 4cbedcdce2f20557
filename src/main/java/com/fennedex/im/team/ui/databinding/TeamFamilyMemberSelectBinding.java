/*
 * Wraps the member selection screen's view tree in a typed holder, so callers reach its thirteen
 * child views through final fields instead of looking each one up by id. The static inflate and
 * bind factories all pass R.layout.team_activity_family_member_select to ViewDataBinding, which
 * produces the instance and hands the found views to the protected constructor. Each field is set
 * once in that constructor and never changes afterwards; the root view itself is not exposed here.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.team.ui.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TeamFamilyMemberSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ConstraintLayout clAtAll;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final MagicIndicator genderBar;

  @NonNull
  public final ImageView ivAtAll;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View vDeliver;

  @NonNull
  public final View vDeliverAt;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Views are matched by position, in alphabetical field order. Adding, removing or reordering a
   * view means changing this signature and the subclass's super call together. A wrong position
   * either fails the cast in the subclass or silently swaps two views of the same type. The
   * subclass passes 0 for _localFieldCount.
   */
  protected TeamFamilyMemberSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, ConstraintLayout clAtAll, ConstraintLayout clSearch, EditText etSearch,
      ConstraintLayout flBottom, MagicIndicator genderBar, ImageView ivAtAll, ImageView ivSearch,
      CommonTitleBar title, TextView tvConfirm, View vDeliver, View vDeliverAt,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.clAtAll = clAtAll;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.genderBar = genderBar;
    this.ivAtAll = ivAtAll;
    this.ivSearch = ivSearch;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.vDeliver = vDeliver;
    this.vDeliverAt = vDeliverAt;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static TeamFamilyMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The caller's root supplies layout params for the inflated root,
    // and attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilyMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamFamilyMemberSelectBinding>inflateInternal(inflater, R.layout.team_activity_family_member_select, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilyMemberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilyMemberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the tree comes back detached. LayoutInflater then
    // has no parent from which to build the root's layout params.
    return ViewDataBinding.<TeamFamilyMemberSelectBinding>inflateInternal(inflater, R.layout.team_activity_family_member_select, null, false, component);
  }

  public static TeamFamilyMemberSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilyMemberSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from the member selection layout instead of inflating a new
    // one. The cast assumes the lookup yields this binding type.
    return (TeamFamilyMemberSelectBinding)bind(component, view, R.layout.team_activity_family_member_select);
  }
}
