/*
 * Declares the view handles for the gift-panel dialog layout and the static entry points that
 * produce them. Every inflate overload ends in inflateInternal with
 * R.layout.common_dialog_gift_panel, and bind ends in the base bind with the same id. Each path
 * therefore yields the subclass registered for that layout, not this abstract type. A concrete
 * subclass passes views it has already found to the protected constructor, which stores them once
 * in final fields that nothing here reassigns.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.fennedex.android.common.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for common_dialog_gift_panel. Each public field is a view with an id in that layout.
 */
public abstract class CommonDialogGiftPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAvatars;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llMemberSelector;

  @NonNull
  public final ProgressBar pbAnimation;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must cast each mapped slot
   * to the matching parameter. _localFieldCount sizes the base class's table of observed fields.
   */
  protected CommonDialogGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clContainer, ConstraintLayout clMember, MagicIndicator indicator, ImageView ivArrow, LinearLayout llAmount, LinearLayout llAvatars, LinearLayout llBalance, LinearLayout llMemberSelector, ProgressBar pbAnimation, TextView tvAmount, TextView tvBalance, TextView tvBtn, TextView tvRecipientName, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clContainer = clContainer;
    this.clMember = clMember;
    this.indicator = indicator;
    this.ivArrow = ivArrow;
    this.llAmount = llAmount;
    this.llAvatars = llAvatars;
    this.llBalance = llBalance;
    this.llMemberSelector = llMemberSelector;
    this.pbAnimation = pbAnimation;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvBtn = tvBtn;
    this.tvRecipientName = tvRecipientName;
    this.vpPager = vpPager;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was set.
   */
  @NonNull
  public static CommonDialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params, and a null root supplies none.
    return ViewDataBinding.<CommonDialogGiftPanelBinding>inflateInternal(inflater, R.layout.common_dialog_gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonDialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view carries no parent layout params
    // and is attached nowhere.
    return ViewDataBinding.<CommonDialogGiftPanelBinding>inflateInternal(inflater, R.layout.common_dialog_gift_panel, null, false, component);
  }

  public static CommonDialogGiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonDialogGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated common_dialog_gift_panel layout; the cast relies on
    // the base bind returning the subclass registered for that layout id.
    return (CommonDialogGiftPanelBinding)bind(component, view, R.layout.common_dialog_gift_panel);
  }
}
