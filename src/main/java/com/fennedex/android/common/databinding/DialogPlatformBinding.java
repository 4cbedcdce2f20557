/*
 * Exposes the TextView agree and the WebView webView from dialog_platform as final fields of a
 * ViewDataBinding. Inflation routes through ViewDataBinding.inflateInternal with that layout, and
 * binding routes through ViewDataBinding.bind. Overloads that lack a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for dialog_platform. Each public field is a view with an id in that layout.
 */
public abstract class DialogPlatformBinding extends ViewDataBinding {
  @NonNull
  public final TextView agree;

  @NonNull
  public final WebView webView;

  /**
   * agree comes before webView here because parameters follow field names, even though webView has
   * the lower slot in the layout.
   */
  protected DialogPlatformBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agree, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.webView = webView;
  }

  @NonNull
  public static DialogPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is passed on as given and may be null, as its annotation allows.
    return ViewDataBinding.<DialogPlatformBinding>inflateInternal(inflater, R.layout.dialog_platform, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogPlatformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the view is returned
    // unattached.
    return ViewDataBinding.<DialogPlatformBinding>inflateInternal(inflater, R.layout.dialog_platform, null, false, component);
  }

  public static DialogPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so view should be the root of a dialog_platform inflation.
    return (DialogPlatformBinding)bind(component, view, R.layout.dialog_platform);
  }
}
