/*
 * Exposes the avatar image, title bar and next button of the profile-upload layout, along with the
 * static inflate and bind entry points for it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding with
 * R.layout.activity_upload_profile. The concrete binding then sets the three final fields once
 * through the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_upload_profile.
 */
public abstract class UploadProfileBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvNext;


  /**
   * Only subclasses call this, with views already found in the inflated tree; the fields are never
   * reassigned.
   */
  protected UploadProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      CommonTitleBar title,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.title = title;
    this.tvNext = tvNext;
  }

  @NonNull
  public static UploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_upload_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadProfileBinding>inflateInternal(inflater, R.layout.activity_upload_profile, root, attachToRoot, component);
  }

  @NonNull
  public static UploadProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_upload_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UploadProfileBinding>inflateInternal(inflater, R.layout.activity_upload_profile, null, false, component);
  }

  public static UploadProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UploadProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_upload_profile; the cast relies on that layout
    // producing this binding type.
    return (UploadProfileBinding)bind(component, view, R.layout.activity_upload_profile);
  }
}
