/*
 * Holds the app bar, collapsing toolbar and scroll container of the user_activity_mine_page
 * layout, plus five bindings for nested layouts. Callers reach the nested views through the fields
 * of those bindings. As in the other bindings, each factory without a component argument uses
 * DataBindingUtil's default component. ViewDataBinding then creates the concrete binding from the
 * layout id, and the constructor stores the views and nested bindings in final fields.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fennedex.android.common.databinding.CommonLayoutCustomToolbarBinding;
import com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding;
import com.fennedex.user.R;

/**
 * Abstract, so the concrete binding returned by inflateInternal or bind does the lookups and
 * passes the results in.
 */
public abstract class UserActivityMinePageBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding object, not a view: its own fields reach the nested layout's views, and getRoot()
   * gives that layout's root.
   */
  @NonNull
  public final UserLayoutUserinfoBannerBinding layoutBanner;

  /**
   * 底部
   */
  @NonNull
  public final UserLayoutUserinfoBottomBinding layoutBottom;

  /**
   * 中间内容
   */
  @NonNull
  public final UserLayoutUserinfoContentBinding layoutContent;

  /**
   * 破冰
   */
  @NonNull
  public final CommonLayoutSendBreakIceBinding layoutSendBreakIce;

  /**
   * 标题
   */
  @NonNull
  public final CommonLayoutCustomToolbarBinding layoutTitle;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Nested bindings are passed in like views and must arrive in parameter order; the two Common
   * bindings come from another module's package.
   */
  protected UserActivityMinePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar,
      UserLayoutUserinfoBannerBinding layoutBanner, UserLayoutUserinfoBottomBinding layoutBottom,
      UserLayoutUserinfoContentBinding layoutContent,
      CommonLayoutSendBreakIceBinding layoutSendBreakIce,
      CommonLayoutCustomToolbarBinding layoutTitle, NestedScrollView nsvContainer,
      CollapsingToolbarLayout toolbarLayout) {
    // The local field count comes from the concrete binding and is passed straight to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.layoutBanner = layoutBanner;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutSendBreakIce = layoutSendBreakIce;
    this.layoutTitle = layoutTitle;
    this.nsvContainer = nsvContainer;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout params.
   */
  @NonNull
  public static UserActivityMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_activity_mine_page and returns the binding built for that layout id, including
    // its nested bindings.
    return ViewDataBinding.<UserActivityMinePageBinding>inflateInternal(inflater, R.layout.user_activity_mine_page, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach the returned root view itself.
    return ViewDataBinding.<UserActivityMinePageBinding>inflateInternal(inflater, R.layout.user_activity_mine_page, null, false, component);
  }

  @NonNull
  public static UserActivityMinePageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityMinePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this class.
    return (UserActivityMinePageBinding)bind(component, view, R.layout.user_activity_mine_page);
  }
}
