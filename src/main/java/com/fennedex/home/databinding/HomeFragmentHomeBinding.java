package com.fennedex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding;
import com.fennedex.home.R;
import com.fennedex.home.widget.MessageLoopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for home_fragment_home. It has one final field per view with an id, each set once in the
 * constructor and never null.
 */
public abstract class HomeFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivSearch;

  /**
   * This is the binding of the included send-break-ice layout, not a view; the include sits inside
   * the root clContentView.
   */
  @NonNull
  public final CommonLayoutSendBreakIceBinding layoutSendBreakIce;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final MessageLoopView messageLoopView;

  @NonNull
  public final MagicIndicator titleBar;

  @NonNull
  public final ViewPager vpHomeContent;

  /**
   * The parameter order must match the order in which the subclass passes entries from its
   * bindings array.
   */
  protected HomeFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentView, ConstraintLayout constraintLayout, ImageView ivSearch,
      CommonLayoutSendBreakIceBinding layoutSendBreakIce, LinearLayout llRight,
      MessageLoopView messageLoopView, MagicIndicator titleBar, ViewPager vpHomeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentView = clContentView;
    this.constraintLayout = constraintLayout;
    this.ivSearch = ivSearch;
    this.layoutSendBreakIce = layoutSendBreakIce;
    this.llRight = llRight;
    this.messageLoopView = messageLoopView;
    this.titleBar = titleBar;
    this.vpHomeContent = vpHomeContent;
  }

  /**
   * Uses the app-wide default component. Root may be null, and attachToRoot follows the
   * LayoutInflater rules.
   */
  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters on the XML root are not resolved against any
    // container.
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
  public static HomeFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentHomeBinding>inflateInternal(inflater, R.layout.home_fragment_home, null, false, component);
  }

  /**
   * The view must be the root of an already inflated home_fragment_home layout.
   */
  public static HomeFragmentHomeBinding bind(@NonNull View view) {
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
  public static HomeFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (HomeFragmentHomeBinding)bind(component, view, R.layout.home_fragment_home);
  }
}
