/*
 * Typed handle on the team red packet open dialog layout, whose root is the ConstraintLayout held
 * in clRoot. The public final fields are set once by the protected constructor, which the Impl
 * subclass calls with views found in the inflated tree. Every inflate overload ends in
 * inflateInternal with R.layout.common_dialog_team_red_packet_open, and bind wraps an existing
 * view of that layout. Both use DataBindingUtil's default component unless one is given.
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
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;

/**
 * Binding for common_dialog_team_red_packet_open. Each public field is a view with an id in that layout.
 */
public abstract class RedPacketOpenDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvDetailEntry;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNick;

  /**
   * Parameters follow alphabetical order of the view ids, with clRoot first. The subclass passes 0
   * for _localFieldCount.
   */
  protected RedPacketOpenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, RoundCornerImageView ivAvatar, ImageView ivOpen, TextView tvDetailEntry, TextView tvMsg, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivOpen = ivOpen;
    this.tvDetailEntry = tvDetailEntry;
    this.tvMsg = tvMsg;
    this.tvNick = tvNick;
  }

  @NonNull
  public static RedPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated view, and the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RedPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedPacketOpenDialogBinding>inflateInternal(inflater, R.layout.common_dialog_team_red_packet_open, root, attachToRoot, component);
  }

  @NonNull
  public static RedPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RedPacketOpenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a parent or window.
    return ViewDataBinding.<RedPacketOpenDialogBinding>inflateInternal(inflater, R.layout.common_dialog_team_red_packet_open, null, false, component);
  }

  public static RedPacketOpenDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RedPacketOpenDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view, and the result is cast
    // to this type.
    return (RedPacketOpenDialogBinding)bind(component, view, R.layout.common_dialog_team_red_packet_open);
  }
}
