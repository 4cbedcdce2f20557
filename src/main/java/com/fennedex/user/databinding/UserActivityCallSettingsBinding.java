/*
 * Abstract binding that exposes the call-settings layout's views as final fields: three setting
 * rows, two arrow icons, four text views and the title bar. The views arrive once, through the
 * protected constructor, from a subclass that has already located them in the inflated tree, so
 * the fields never change afterwards. The static inflate overloads build the tree from
 * R.layout.user_activity_call_settings and return the typed binding, either under a parent or as a
 * detached root. bind wraps a view that already exists. Every overload without a component
 * argument forwards to its twin with DataBindingUtil's default component.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_call_settings.
 */
public abstract class UserActivityCallSettingsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBackgroundSetting;

  @NonNull
  public final ConstraintLayout clOthersSetting;

  @NonNull
  public final ConstraintLayout clOverlaySetting;

  @NonNull
  public final ImageView ivBackgroundRight;

  @NonNull
  public final ImageView ivOverlayRight;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvBackgroundDesc;

  @NonNull
  public final TextView tvOthersDesc;

  @NonNull
  public final TextView tvOverlay;


  /**
   * The parameters follow the fields' alphabetical order, not the layout order, so a subclass must
   * pass each view in its matching position. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected UserActivityCallSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBackgroundSetting,
      ConstraintLayout clOthersSetting,
      ConstraintLayout clOverlaySetting,
      ImageView ivBackgroundRight,
      ImageView ivOverlayRight,
      CommonTitleBar title,
      TextView tvBackground,
      TextView tvBackgroundDesc,
      TextView tvOthersDesc,
      TextView tvOverlay) {
    // The superclass must be set up with the root and component before the view fields are
    // assigned. The fields are final, so this constructor is the only place they are written.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBackgroundSetting = clBackgroundSetting;
    this.clOthersSetting = clOthersSetting;
    this.clOverlaySetting = clOverlaySetting;
    this.ivBackgroundRight = ivBackgroundRight;
    this.ivOverlayRight = ivOverlayRight;
    this.title = title;
    this.tvBackground = tvBackground;
    this.tvBackgroundDesc = tvBackgroundDesc;
    this.tvOthersDesc = tvOthersDesc;
    this.tvOverlay = tvOverlay;
  }

  /**
   * Convenience entry point that supplies the default component. With attachToRoot false, root
   * only provides layout parameters and the result is not added to it.
   */
  @NonNull
  public static UserActivityCallSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_call_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityCallSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding machinery. This produces the
    // Impl subclass that fills the fields above, instead of a plain inflated view.
    return ViewDataBinding.<UserActivityCallSettingsBinding>inflateInternal(inflater, R.layout.user_activity_call_settings, root, attachToRoot, component);
  }

  /**
   * For a binding with no parent: uses the default component and forwards to the overload below.
   */
  @NonNull
  public static UserActivityCallSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_call_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityCallSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false gives a detached tree whose layout parameters come only from
    // the layout file.
    return ViewDataBinding.<UserActivityCallSettingsBinding>inflateInternal(inflater, R.layout.user_activity_call_settings, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view. It forwards
   * with the default component.
   */
  public static UserActivityCallSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityCallSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding lookup choose the matching binding class. The cast fails
    // if the view came from a different layout.
    return (UserActivityCallSettingsBinding)bind(component, view, R.layout.user_activity_call_settings);
  }
}
