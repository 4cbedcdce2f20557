/*
 * Declares the typed views of the oneonone_fragment_im_main layout, together with the static ways
 * to create a binding for it. The views are a MagicIndicator, three image views (clear unread,
 * more, search) and a ViewPager2. inflate goes through inflateInternal with this layout id. bind
 * passes an existing view to the data binding mapper, which checks the root's tag and builds
 * ImMainLayoutBindingImpl.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.fennedex.im.oneonone.ui.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ImMainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView ivClearUnread;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 0 because this
   * layout observes nothing.
   */
  protected ImMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ImageView ivClearUnread, ImageView ivMore, ImageView ivSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.ivClearUnread = ivClearUnread;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ImMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ImMainLayoutBinding>inflateInternal(inflater, R.layout.oneonone_fragment_im_main, root, attachToRoot, component);
  }

  @NonNull
  public static ImMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImMainLayoutBinding>inflateInternal(inflater, R.layout.oneonone_fragment_im_main, null, false, component);
  }

  public static ImMainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Through the mapper, this throws IllegalArgumentException when the view's tag names another
    // layout and RuntimeException when the view has no tag at all.
    return (ImMainLayoutBinding)bind(component, view, R.layout.oneonone_fragment_im_main);
  }
}
