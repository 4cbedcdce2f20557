/*
 * Exposes the views of R.layout.team_activity_family_square as final fields: the title bar with
 * its back button, the tip and create-button texts, and the refreshable list. The static inflate
 * and bind methods create or attach such a binding. The overloads without a component argument
 * forward with DataBindingUtil.getDefaultComponent(). The component-taking forms pass the layout
 * id to ViewDataBinding, which returns the binding.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.im.team.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamFamilySquareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView rvFamilyList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBtnCreate;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores each view in its field. A subclass must pass the views in this parameter order, because
   * the types alone do not tell the three TextViews apart.
   */
  protected TeamFamilySquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, FrameLayout flBack, ImageView imageBack, RecyclerView rvFamilyList,
      SmartRefreshLayout smartRefreshLayout, TextView tvBtnCreate, TextView tvCommonTitle,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.flBack = flBack;
    this.imageBack = imageBack;
    this.rvFamilyList = rvFamilyList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBtnCreate = tvBtnCreate;
    this.tvCommonTitle = tvCommonTitle;
    this.tvTips = tvTips;
  }

  @NonNull
  public static TeamFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<TeamFamilySquareBinding>inflateInternal(inflater, R.layout.team_activity_family_square, null, false, component);
  }

  @NonNull
  public static TeamFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<TeamFamilySquareBinding>inflateInternal(inflater, R.layout.team_activity_family_square, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilySquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilySquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from team_activity_family_square, since the
    // binding is looked up by that layout id.
    return (TeamFamilySquareBinding)bind(component, view, R.layout.team_activity_family_square);
  }
}
