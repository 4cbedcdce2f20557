/*
 * Holds the views of the bind-account layout: two edit fields (account and name), the title bar
 * and the tvBind text view. It also provides the static entry points. Overloads without a
 * component take DataBindingUtil's default and forward to inflateInternal or bind with
 * R.layout.activity_bind_alipay. The base class then returns the concrete binding for that layout.
 * The fields are final and set once.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_bind_alipay.
 */
public abstract class BindAlipayBinding extends ViewDataBinding {

  @NonNull
  public final EditText editAlipayAccount;

  @NonNull
  public final EditText editAlipayName;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBind;


  /**
   * _localFieldCount is passed to ViewDataBinding; the four views are stored exactly as given.
   */
  protected BindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAlipayAccount,
      EditText editAlipayName,
      CommonTitleBar title,
      TextView tvBind) {
    // The superclass must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editAlipayAccount = editAlipayAccount;
    this.editAlipayName = editAlipayName;
    this.title = title;
    this.tvBind = tvBind;
  }

  @NonNull
  public static BindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the hierarchy for activity_bind_alipay under root and wraps it.
    return ViewDataBinding.<BindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static BindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_alipay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached; the caller adds the returned root view.
    return ViewDataBinding.<BindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
  }

  public static BindAlipayBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of activity_bind_alipay.
    return (BindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
  }
}
