/*
 * Offers final references to the views of user_activity_personalized_settings, two SwitchButton
 * toggles, a CommonTitleBar and a TextView. Static methods inflate the layout or bind an existing
 * view. Each method passes that layout id to ViewDataBinding, which builds the concrete subclass
 * that fills these fields.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.base.views.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_personalized_settings.
 */
public abstract class PersonalizedSettingBinding extends ViewDataBinding {

  /**
   * The concrete subclass casts the matching slot to SwitchButton, so the view with this id must
   * be of that class.
   */
  @NonNull
  public final SwitchButton switchButtonCpuid;

  @NonNull
  public final SwitchButton switchButtonRich;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCpuidMatch;


  /**
   * The views arrive already found, and the constructor only stores them after ViewDataBinding has
   * recorded the root.
   */
  protected PersonalizedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButtonCpuid,
      SwitchButton switchButtonRich,
      CommonTitleBar title,
      TextView tvCpuidMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButtonCpuid = switchButtonCpuid;
    this.switchButtonRich = switchButtonRich;
    this.title = title;
    this.tvCpuidMatch = tvCpuidMatch;
  }

  @NonNull
  public static PersonalizedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Looks up DataBindingUtil's default component and delegates, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_personalized_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PersonalizedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the central inflation path that the other root-taking overload ends in, and the
    // binding built depends only on the layout id.
    return ViewDataBinding.<PersonalizedSettingBinding>inflateInternal(inflater, R.layout.user_activity_personalized_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalizedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_personalized_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PersonalizedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes root as null and attachToRoot as false, leaving the caller to add the returned root
    // view to a parent.
    return ViewDataBinding.<PersonalizedSettingBinding>inflateInternal(inflater, R.layout.user_activity_personalized_settings, null, false, component);
  }

  public static PersonalizedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PersonalizedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast narrows the general return
    // type.
    return (PersonalizedSettingBinding)bind(component, view, R.layout.user_activity_personalized_settings);
  }
}
