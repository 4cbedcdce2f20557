/*
 * Data-binding base for the tariff dialog layout. It holds ten view references: two icons, two row
 * containers and six text views. They are fixed once at construction, so a maintainer can rely on
 * them never changing. Every static inflate or bind entry point ends in a ViewDataBinding library
 * call that is passed the same layout resource. The overloads without a component argument supply
 * DataBindingUtil's default component; the overloads that take one are deprecated. A subclass must
 * supply the views it finds in the inflated tree.
 */
package com.fennedex.android.rtc.yunxincallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.rtc.yunxincallkit.R;

public abstract class RTCDialogTariffBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAudio;

  @NonNull
  public final android.widget.ImageView ivVideo;

  @NonNull
  public final android.widget.LinearLayout llAudio;

  @NonNull
  public final android.widget.LinearLayout llVideo;

  @NonNull
  public final android.widget.TextView tvAudio;

  @NonNull
  public final android.widget.TextView tvAudioFreeTips;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvTopBanner;

  @NonNull
  public final android.widget.TextView tvVideo;

  @NonNull
  public final android.widget.TextView tvVideoFreeTips;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them in exactly this
   * order. _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected RTCDialogTariffBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAudio, android.widget.ImageView ivVideo, android.widget.LinearLayout llAudio, android.widget.LinearLayout llVideo, android.widget.TextView tvAudio, android.widget.TextView tvAudioFreeTips, android.widget.TextView tvCancel, android.widget.TextView tvTopBanner, android.widget.TextView tvVideo, android.widget.TextView tvVideoFreeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivVideo = ivVideo;
    this.llAudio = llAudio;
    this.llVideo = llVideo;
    this.tvAudio = tvAudio;
    this.tvAudioFreeTips = tvAudioFreeTips;
    this.tvCancel = tvCancel;
    this.tvTopBanner = tvTopBanner;
    this.tvVideo = tvVideo;
    this.tvVideoFreeTips = tvVideoFreeTips;
  }

  @NonNull
  public static RTCDialogTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RTCDialogTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; either way the binding for the
    // inflated tree is returned.
    return ViewDataBinding.<RTCDialogTariffBinding>inflateInternal(inflater, R.layout.rtc_dialog_tariff, root, attachToRoot, component);
  }

  @NonNull
  public static RTCDialogTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RTCDialogTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<RTCDialogTariffBinding>inflateInternal(inflater, R.layout.rtc_dialog_tariff, null, false, component);
  }

  public static RTCDialogTariffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RTCDialogTariffBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns the general binding type, so it is cast to this layout's
    // binding.
    return (RTCDialogTariffBinding)bind(component, view, R.layout.rtc_dialog_tariff);
  }
}

