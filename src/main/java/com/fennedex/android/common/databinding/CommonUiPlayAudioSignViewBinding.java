/*
 * Exposes the play icon, animation image, ConstraintLayout container and duration text of the
 * common_ui_play_audio_sign_view layout, and provides the static inflate and bind entry points for
 * it. Inflation goes through ViewDataBinding.inflateInternal with this layout id, and attaching to
 * an existing tree goes through ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil's default one. animPlay and ivPlay are both plain ImageViews, told apart only by
 * their ids.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_ui_play_audio_sign_view. Each public field is a view with an id in that layout.
 */
public abstract class CommonUiPlayAudioSignViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animPlay;

  @NonNull
  public final ConstraintLayout clPlayAudioSign;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDuration;

  /**
   * Views come in the alphabetical order of the field names: animPlay, clPlayAudioSign, ivPlay,
   * tvDuration. This differs from their slot order in the layout. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected CommonUiPlayAudioSignViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animPlay, ConstraintLayout clPlayAudioSign, ImageView ivPlay, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animPlay = animPlay;
    this.clPlayAudioSign = clPlayAudioSign;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static CommonUiPlayAudioSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUiPlayAudioSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout whether or not attachToRoot adds it to
    // root.
    return ViewDataBinding.<CommonUiPlayAudioSignViewBinding>inflateInternal(inflater, R.layout.common_ui_play_audio_sign_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUiPlayAudioSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUiPlayAudioSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonUiPlayAudioSignViewBinding>inflateInternal(inflater, R.layout.common_ui_play_audio_sign_view, null, false, component);
  }

  public static CommonUiPlayAudioSignViewBinding bind(@NonNull View view) {
    // The view must come from common_ui_play_audio_sign_view, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUiPlayAudioSignViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUiPlayAudioSignViewBinding)bind(component, view, R.layout.common_ui_play_audio_sign_view);
  }
}
