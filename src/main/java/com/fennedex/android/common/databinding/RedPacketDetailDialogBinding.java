/*
 * Typed handle on the team red packet detail dialog layout: the public final fields hold its views
 * and are set once in the constructor, which the Impl subclass calls with views found in the
 * inflated tree. Every inflate overload ends in inflateInternal with
 * R.layout.common_dialog_team_red_packet_detail, and the bind overloads wrap a view already
 * inflated from that layout. Both use DataBindingUtil's default component unless the caller passes
 * one. Callers then reach views through the fields, for example setting text on tvAmount or giving
 * rvRecords an adapter.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.R;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for common_dialog_team_red_packet_detail. Each public field is a view with an id in that layout.
 */
public abstract class RedPacketDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llStatusClaimed;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRecordCount;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvTipsClaimed;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
   * parameters come in alphabetical order of their ids.
   */
  protected RedPacketDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView ivAvatar, ImageView ivClose, LinearLayout llStatusClaimed, SmartRefreshLayout refreshLayout, RecyclerView rvRecords, TextView tvAmount, TextView tvMsg, TextView tvNick, TextView tvRecordCount, TextView tvStatusTip, TextView tvTipsClaimed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llStatusClaimed = llStatusClaimed;
    this.refreshLayout = refreshLayout;
    this.rvRecords = rvRecords;
    this.tvAmount = tvAmount;
    this.tvMsg = tvMsg;
    this.tvNick = tvNick;
    this.tvRecordCount = tvRecordCount;
    this.tvStatusTip = tvStatusTip;
    this.tvTipsClaimed = tvTipsClaimed;
  }

  @NonNull
  public static RedPacketDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static RedPacketDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedPacketDetailDialogBinding>inflateInternal(inflater, R.layout.common_dialog_team_red_packet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RedPacketDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RedPacketDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root view gets no parent layout params, and the caller
    // must add it to a parent or window itself.
    return ViewDataBinding.<RedPacketDetailDialogBinding>inflateInternal(inflater, R.layout.common_dialog_team_red_packet_detail, null, false, component);
  }

  public static RedPacketDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static RedPacketDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the result is cast to
    // this type.
    return (RedPacketDetailDialogBinding)bind(component, view, R.layout.common_dialog_team_red_packet_detail);
  }
}
