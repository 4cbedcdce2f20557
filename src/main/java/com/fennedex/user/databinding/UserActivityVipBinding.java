/*
 * Gives typed access to eight views of user_activity_vip: the avatar and VIP icon images, the
 * title bar, a list, the nickname, subtitle and VIP-info texts, and the purchase button text. It
 * also offers static creation entry points. Both inflate paths end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind paths end in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns the fields once from
 * views located by the concrete subclass.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_vip.
 */
public abstract class UserActivityVipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBtnPurchase;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvVipInfo;


  /**
   * Parameters come in alphabetical field order, which differs from the subclass's slot order. The
   * subclass maps its slots to this order and passes 0 for _localFieldCount.
   */
  protected UserActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivVipIcon,
      RecyclerView recyclerView,
      CommonTitleBar title,
      TextView tvBtnPurchase,
      TextView tvNick,
      TextView tvSubTitle,
      TextView tvVipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivVipIcon = ivVipIcon;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvBtnPurchase = tvBtnPurchase;
    this.tvNick = tvNick;
    this.tvSubTitle = tvSubTitle;
    this.tvVipInfo = tvVipInfo;
  }

  @NonNull
  public static UserActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_vip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. When it is false, a non-null root is used only for
    // the top view's layout parameters.
    return ViewDataBinding.<UserActivityVipBinding>inflateInternal(inflater, R.layout.user_activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_vip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the result is detached and the caller must attach
    // it.
    return ViewDataBinding.<UserActivityVipBinding>inflateInternal(inflater, R.layout.user_activity_vip, null, false, component);
  }

  public static UserActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from user_activity_vip.
    return (UserActivityVipBinding)bind(component, view, R.layout.user_activity_vip);
  }
}
