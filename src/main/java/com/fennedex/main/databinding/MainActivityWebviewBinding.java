/*
 * Declares the typed binding for the web view layout, exposing its progress bar, title bar and web
 * view as final fields. Static factories inflate that layout or bind an existing view. The short
 * forms pass the default component to the deprecated overloads, which call the ViewDataBinding
 * base with the layout resource.
 */
package com.fennedex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.main.R;

public abstract class MainActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in the views already resolved from the layout; the fields never change
   * afterwards.
   */
  protected MainActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, CommonTitleBar title, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static MainActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view.
    return ViewDataBinding.<MainActivityWebviewBinding>inflateInternal(inflater, R.layout.main_activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<MainActivityWebviewBinding>inflateInternal(inflater, R.layout.main_activity_webview, null, false, component);
  }

  public static MainActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells the base class which concrete binding to create for the view.
    return (MainActivityWebviewBinding)bind(component, view, R.layout.main_activity_webview);
  }
}
