/*
 * Gives typed access to the appeal-config layout's two image views, title bar and WebView. It has
 * no bound variables, so it only holds the views its constructor receives. The static inflate and
 * bind methods pass R.layout.activity_appeal_config to ViewDataBinding, which builds the binding.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

/**
 * Each field is assigned once, in the constructor, and cannot be reassigned.
 */
public abstract class ActivityAppealConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccAppeal;

  @NonNull
  public final ImageView ivAppealList;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view fields are stored in the order
   * given.
   */
  protected ActivityAppealConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccAppeal, ImageView ivAppealList, CommonTitleBar title, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccAppeal = ivAccAppeal;
    this.ivAppealList = ivAppealList;
    this.title = title;
    this.webview = webview;
  }

  @NonNull
  public static ActivityAppealConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes the other arguments through to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityAppealConfigBinding>inflateInternal(inflater, R.layout.activity_appeal_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view is detached and the caller has to add it to a
    // parent.
    return ViewDataBinding.<ActivityAppealConfigBinding>inflateInternal(inflater, R.layout.activity_appeal_config, null, false, component);
  }

  public static ActivityAppealConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppealConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of activity_appeal_config.
    return (ActivityAppealConfigBinding)bind(component, view, R.layout.activity_appeal_config);
  }
}
