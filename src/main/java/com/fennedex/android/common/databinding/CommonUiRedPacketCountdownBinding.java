/*
 * Exposes the red packet image, countdown ProgressBar and amount text of the
 * common_ui_red_packet_countdown layout, and provides the static ways to inflate or bind it. Every
 * entry point ends in ViewDataBinding: inflateInternal for new trees and bind for existing ones.
 * The overloads that omit a component fill in DataBindingUtil's default one. The three view fields
 * are final and only the protected constructor sets them.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_ui_red_packet_countdown. Each public field is a view with an id in that layout.
 */
public abstract class CommonUiRedPacketCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ProgressBar pbCountdown;

  @NonNull
  public final TextView tvAmount;

  /**
   * _localFieldCount goes straight to ViewDataBinding. A subclass passes the found views in the
   * order ivRedPacket, pbCountdown, tvAmount.
   */
  protected CommonUiRedPacketCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRedPacket, ProgressBar pbCountdown, TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRedPacket = ivRedPacket;
    this.pbCountdown = pbCountdown;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static CommonUiRedPacketCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonUiRedPacketCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With attachToRoot
    // true, the tree is added to root.
    return ViewDataBinding.<CommonUiRedPacketCountdownBinding>inflateInternal(inflater, R.layout.common_ui_red_packet_countdown, root, attachToRoot, component);
  }

  @NonNull
  public static CommonUiRedPacketCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonUiRedPacketCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonUiRedPacketCountdownBinding>inflateInternal(inflater, R.layout.common_ui_red_packet_countdown, null, false, component);
  }

  public static CommonUiRedPacketCountdownBinding bind(@NonNull View view) {
    // This is valid only for a view tree inflated from common_ui_red_packet_countdown, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonUiRedPacketCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUiRedPacketCountdownBinding)bind(component, view, R.layout.common_ui_red_packet_countdown);
  }
}
