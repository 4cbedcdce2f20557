/*
 * Holds the six views with ids in common_item_team_red_packet_detail as final fields of a
 * ViewDataBinding: the RoundCornerImageView ivAvatar and five TextViews. Instances come from the
 * static inflate overloads, which end in ViewDataBinding.inflateInternal with this layout. They
 * also come from the bind overloads, which wrap an existing view through ViewDataBinding.bind.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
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
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;

/**
 * Binding for common_item_team_red_packet_detail. Each public field is a view with an id in that layout.
 */
public abstract class RedPacketDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsTips;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass calls this with the views it located, in field-name order: ivAvatar, tvCoins,
   * tvCoinsTips, tvGenderAge, tvNick, tvTime.
   */
  protected RedPacketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView ivAvatar, TextView tvCoins, TextView tvCoinsTips, TextView tvGenderAge, TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCoins = tvCoins;
    this.tvCoinsTips = tvCoinsTips;
    this.tvGenderAge = tvGenderAge;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RedPacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root lends only its layout params. With true, the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static RedPacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedPacketDetailBinding>inflateInternal(inflater, R.layout.common_item_team_red_packet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RedPacketDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RedPacketDetailBinding>inflateInternal(inflater, R.layout.common_item_team_red_packet_detail, null, false, component);
  }

  public static RedPacketDetailBinding bind(@NonNull View view) {
    // Uses the default component on a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RedPacketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's root.
    return (RedPacketDetailBinding)bind(component, view, R.layout.common_item_team_red_packet_detail);
  }
}
