/*
 * Holds four views of the user_activity_real_name_auth layout: two EditText fields, a
 * CommonTitleBar and a TextView. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is given. A subclass supplies the views through
 * the protected constructor.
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
 * Base binding for R.layout.user_activity_real_name_auth.
 */
public abstract class RealNameAuthBinding extends ViewDataBinding {

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvSubmit;


  /**
   * A subclass must pass the views in parameter order. RealNameAuthBindingImpl passes its slot 3
   * view first as etCard, and its slot 2 view second as etName.
   */
  protected RealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCard,
      EditText etName,
      CommonTitleBar title,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.etName = etName;
    this.title = title;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_name_auth, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RealNameAuthBinding>inflateInternal(inflater, R.layout.user_activity_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_name_auth, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RealNameAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RealNameAuthBinding>inflateInternal(inflater, R.layout.user_activity_real_name_auth, null, false, component);
  }

  public static RealNameAuthBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (RealNameAuthBinding)bind(component, view, R.layout.user_activity_real_name_auth);
  }
}
