/*
 * Gives typed access to tvBtn, the one TextView with an id in common_dialog_upload_avatar_sample,
 * on top of ViewDataBinding. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * that layout, and the bind overloads reach ViewDataBinding.bind. Overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_dialog_upload_avatar_sample. Each public field is a view with an id in that layout.
 */
public abstract class CommonUploadAvatarSampleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  /**
   * The subclass calls this with the view it found. _localFieldCount tells the base class how many
   * observed fields to track, and CommonUploadAvatarSampleBindingImpl passes zero.
   */
  protected CommonUploadAvatarSampleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static CommonUploadAvatarSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUploadAvatarSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUploadAvatarSampleBinding>inflateInternal(inflater, R.layout.common_dialog_upload_avatar_sample, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUploadAvatarSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUploadAvatarSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonUploadAvatarSampleBinding>inflateInternal(inflater, R.layout.common_dialog_upload_avatar_sample, null, false, component);
  }

  public static CommonUploadAvatarSampleBinding bind(@NonNull View view) {
    // Works on a view that already exists, so no inflation happens here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUploadAvatarSampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUploadAvatarSampleBinding)bind(component, view, R.layout.common_dialog_upload_avatar_sample);
  }
}
