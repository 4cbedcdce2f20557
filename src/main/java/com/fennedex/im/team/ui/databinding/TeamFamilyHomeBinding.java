/*
 * Gives typed references to the views of team_activity_family_home. One of them, layoutHeader, is
 * a nested binding for an included header layout rather than a plain view. The inflate and bind
 * overloads come in pairs: the forms without a component supply DataBindingUtil's default
 * component and delegate to the component-taking forms. Those call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.team.ui.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TeamFamilyHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MagicIndicator barTab;

  @NonNull
  public final FrameLayout flBottomAction;

  /**
   * The header's own views are reached through this nested binding, and its root view through
   * layoutHeader.getRoot().
   */
  @NonNull
  public final TeamLayoutFamilyHeaderBinding layoutHeader;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final ViewPager vpContainer;

  /**
   * Stores the arguments positionally in field order. The subclass decides _localFieldCount, which
   * here covers the nested header.
   */
  protected TeamFamilyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MagicIndicator barTab, FrameLayout flBottomAction,
      TeamLayoutFamilyHeaderBinding layoutHeader, CommonTitleBar title, TextView tvBtn,
      ViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barTab = barTab;
    this.flBottomAction = flBottomAction;
    this.layoutHeader = layoutHeader;
    this.title = title;
    this.tvBtn = tvBtn;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static TeamFamilyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamFamilyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect, as with LayoutInflater.
    return ViewDataBinding.<TeamFamilyHomeBinding>inflateInternal(inflater, R.layout.team_activity_family_home, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamFamilyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<TeamFamilyHomeBinding>inflateInternal(inflater, R.layout.team_activity_family_home, null, false, component);
  }

  public static TeamFamilyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflation of team_activity_family_home, or the cast has no
    // matching binding to rely on.
    return (TeamFamilyHomeBinding)bind(component, view, R.layout.team_activity_family_home);
  }
}
