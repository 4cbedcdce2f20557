/*
 * Declares the thirteen view handles of the audio-signature recording layout and the static entry
 * points that inflate or attach it. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent() to their siblings, which hand
 * R.layout.user_activity_audio_signature to ViewDataBinding. The binding built there fills the
 * final fields once through the protected constructor, so every handle refers to one inflated tree
 * for the life of the binding.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_audio_signature.
 */
public abstract class UserActivityAudioSignatureBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecordingSelector;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSample;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final RelativeLayout touchView;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSampleContent;

  @NonNull
  public final TextView tvSampleNext;

  @NonNull
  public final TextView tvSampleTitle;

  @NonNull
  public final TextView tvTimer;


  /**
   * Parameters arrive in field-name order, and the subclass must match it when reading its slot
   * array. Swapping two views of the same type, such as ivPlay and ivRecordingSelector, would
   * compile and run yet point each field at the other view.
   */
  protected UserActivityAudioSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay,
      ImageView ivRecordingSelector,
      LinearLayout llReset,
      LinearLayout llSave,
      ProgressBar progressBar,
      RelativeLayout rlSample,
      CommonTitleBar title,
      RelativeLayout touchView,
      TextView tvRules,
      TextView tvSampleContent,
      TextView tvSampleNext,
      TextView tvSampleTitle,
      TextView tvTimer) {
    // ViewDataBinding must be set up first; the fields are then stored as given and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivRecordingSelector = ivRecordingSelector;
    this.llReset = llReset;
    this.llSave = llSave;
    this.progressBar = progressBar;
    this.rlSample = rlSample;
    this.title = title;
    this.touchView = touchView;
    this.tvRules = tvRules;
    this.tvSampleContent = tvSampleContent;
    this.tvSampleNext = tvSampleNext;
    this.tvSampleTitle = tvSampleTitle;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static UserActivityAudioSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_audio_signature, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAudioSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes only the return type; the layout id decides which binding is
    // created.
    return ViewDataBinding.<UserActivityAudioSignatureBinding>inflateInternal(inflater, R.layout.user_activity_audio_signature, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAudioSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_audio_signature, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAudioSignatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAudioSignatureBinding>inflateInternal(inflater, R.layout.user_activity_audio_signature, null, false, component);
  }

  public static UserActivityAudioSignatureBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityAudioSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of user_activity_audio_signature for the cast to succeed.
    return (UserActivityAudioSignatureBinding)bind(component, view, R.layout.user_activity_audio_signature);
  }
}
