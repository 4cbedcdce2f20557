/*
 * Holds the views of the bind-mobile layout: a CommonSendMobileCodeView container and the title
 * bar. It also provides the static inflate and bind entry points. Shorter overloads take
 * DataBindingUtil's default component. All paths call inflateInternal or bind with
 * R.layout.activity_bind_mobile, and the result is cast to this type.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.fennedex.android.common.ui.view.CommonSendMobileCodeView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_bind_mobile.
 */
public abstract class BindMobileBinding extends ViewDataBinding {

  @NonNull
  public final CommonSendMobileCodeView containerSendCode;

  @NonNull
  public final CommonTitleBar title;


  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two views are stored as final fields.
   */
  protected BindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSendMobileCodeView containerSendCode,
      CommonTitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSendCode = containerSendCode;
    this.title = title;
  }

  @NonNull
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component, then the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_bind_mobile under root; attachToRoot decides whether it is added there.
    return ViewDataBinding.<BindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_mobile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must attach the returned root view itself.
    return ViewDataBinding.<BindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  public static BindMobileBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_bind_mobile for the cast to succeed.
    return (BindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }
}
