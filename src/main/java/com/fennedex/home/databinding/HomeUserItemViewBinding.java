package com.fennedex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.chat.view.CommonBreakIceView;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.home.R;

/**
 * Binding for home_user_item_view, the user card filled in by
 * UserMultiItemAdapter.convertUserItem. Its fields are final, non-null views set once in the
 * constructor.
 */
public abstract class HomeUserItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivAvatar;

  /**
   * Greeting guide image. The adapter shows it only on the first card of the recommended page.
   */
  @NonNull
  public final ImageView ivGreetGuide;

  @NonNull
  public final ImageView ivNewer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSign;

  /**
   * Break-ice control. The adapter plays or resets its animation row by row and resets it on
   * detach.
   */
  @NonNull
  public final CommonBreakIceView vBreakIce;

  /**
   * A plain View used as the online marker. The adapter sets it INVISIBLE rather than GONE when
   * the active value is empty, so the layout keeps its space.
   */
  @NonNull
  public final View vOnlineStatus;

  /**
   * The parameter order must match the order in which the subclass passes views from its bindings
   * array.
   */
  protected HomeUserItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerImageView ivAvatar, ImageView ivGreetGuide, ImageView ivNewer,
      ImageView ivRealPerson, ImageView ivVip, TextView tvNickname, TextView tvProfile,
      TextView tvSign, CommonBreakIceView vBreakIce, View vOnlineStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGreetGuide = ivGreetGuide;
    this.ivNewer = ivNewer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvNickname = tvNickname;
    this.tvProfile = tvProfile;
    this.tvSign = tvSign;
    this.vBreakIce = vBreakIce;
    this.vOnlineStatus = vOnlineStatus;
  }

  @NonNull
  public static HomeUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data 
   * binding. If you are using DataBindingComponent and are getting linking error, please
   * use {@link DataBindingUtil#setDefaultComponent} passing an instance of 
   * DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static HomeUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeUserItemViewBinding>inflateInternal(inflater, R.layout.home_user_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data 
   * binding. If you are using DataBindingComponent and are getting linking error, please
   * use {@link DataBindingUtil#setDefaultComponent} passing an instance of 
   * DataBindingComponent
   */
  @Deprecated
  @NonNull
  public static HomeUserItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeUserItemViewBinding>inflateInternal(inflater, R.layout.home_user_item_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated home_user_item_view layout. UserMultiItemAdapter
   * reads the binding back from item views through DataBindingUtil.getBinding.
   */
  public static HomeUserItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking error to apps that don't use data 
   * binding. If you are using DataBindingComponent and are getting linking error, please
   * use {@link DataBindingUtil#setDefaultComponent} passing an instance of 
   * DataBindingComponent
   */
  @Deprecated
  public static HomeUserItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (HomeUserItemViewBinding)bind(component, view, R.layout.home_user_item_view);
  }
}
