/*
 * Holds the views of activity_browse_picture, including a ViewPager, a page indicator and two
 * nested bindings for included layouts, with static factories that inflate the layout or bind an
 * existing root. Through layoutBottomButton and layoutSendBreakIce, callers reach views inside the
 * included layouts without looking them up by ID. All factories route through ViewDataBinding with
 * R.layout.activity_browse_picture, which builds the subclass that fills the fields.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_browse_picture.
 */
public abstract class BrowsePictureBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivNineGrid;

  /**
   * A binding object, not a view: its own fields expose the views of the included bottom-button
   * layout, and its root is the included view.
   */
  @NonNull
  public final UserLayoutBottomButtonBinding layoutBottomButton;

  /**
   * Binding for the included send-break-ice layout; its type comes from the common.databinding
   * package, not this one.
   */
  @NonNull
  public final CommonLayoutSendBreakIceBinding layoutSendBreakIce;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager viewPager;


  /**
   * divider is typed as a plain View, so any view class placed at that ID in the layout satisfies
   * the subclass's cast.
   */
  protected BrowsePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageView ivDownload,
      ImageView ivNineGrid,
      UserLayoutBottomButtonBinding layoutBottomButton,
      CommonLayoutSendBreakIceBinding layoutSendBreakIce,
      CommonTitleBar title,
      TextView tvContent,
      TextView tvIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivDownload = ivDownload;
    this.ivNineGrid = ivNineGrid;
    this.layoutBottomButton = layoutBottomButton;
    this.layoutSendBreakIce = layoutSendBreakIce;
    this.title = title;
    this.tvContent = tvContent;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static BrowsePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_browse_picture, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BrowsePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowsePictureBinding>inflateInternal(inflater, R.layout.activity_browse_picture, root, attachToRoot, component);
  }

  @NonNull
  public static BrowsePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_browse_picture, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BrowsePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrowsePictureBinding>inflateInternal(inflater, R.layout.activity_browse_picture, null, false, component);
  }

  public static BrowsePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BrowsePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type; the view must be the root of
    // activity_browse_picture.
    return (BrowsePictureBinding)bind(component, view, R.layout.activity_browse_picture);
  }
}
