/*
 * Abstract binding for the user info banner layout, exposing the Banner, the audio sign container,
 * the default image and the audio play view as public final fields set once by the constructor.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or the base
 * bind with R.layout.user_layout_userinfo_banner. When the caller gives no component,
 * DataBindingUtil's default component is filled in. Being abstract, it is only ever returned as an
 * instance of a concrete subclass that supplies the looked-up views.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.fennedex.android.common.ui.audio.CommonAudioPlayView;
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_layout_userinfo_banner.
 */
public abstract class UserLayoutUserinfoBannerBinding extends ViewDataBinding {

  /**
   * Child view; the layout's root is not exposed as a field here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clAudioSign;

  @NonNull
  public final ImageView ivDefaultImg;

  @NonNull
  public final CommonAudioPlayView playView;


  /**
   * Views are stored exactly as given, so the subclass must supply them in this parameter order.
   */
  protected UserLayoutUserinfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      ConstraintLayout clAudioSign,
      ImageView ivDefaultImg,
      CommonAudioPlayView playView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clAudioSign = clAudioSign;
    this.ivDefaultImg = ivDefaultImg;
    this.playView = playView;
  }

  @NonNull
  public static UserLayoutUserinfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_layout_userinfo_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserLayoutUserinfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, while the layout id selects what is
    // inflated.
    return ViewDataBinding.<UserLayoutUserinfoBannerBinding>inflateInternal(inflater, R.layout.user_layout_userinfo_banner, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutUserinfoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_layout_userinfo_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserLayoutUserinfoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so no parent layout params are applied.
    return ViewDataBinding.<UserLayoutUserinfoBannerBinding>inflateInternal(inflater, R.layout.user_layout_userinfo_banner, null, false, component);
  }

  public static UserLayoutUserinfoBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserLayoutUserinfoBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which should be the root of this layout.
    return (UserLayoutUserinfoBannerBinding)bind(component, view, R.layout.user_layout_userinfo_banner);
  }
}
