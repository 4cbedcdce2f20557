/*
 * Binds the picture-browsing item layout, whose single named view is a PhotoView from the picture
 * library. Callers reach it through the final photoView field to load or reset the image. All
 * inflate and bind overloads lead to the ViewDataBinding helpers with
 * R.layout.item_browse_picture. Where no component is given, DataBindingUtil.getDefaultComponent()
 * is passed on. The concrete subclass supplies the view to the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.luck.picture.lib.photoview.PhotoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.item_browse_picture.
 */
public abstract class ItemBrowsePictureBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from the view the subclass found in the inflated layout. This
   * binding itself never assigns an image to it.
   */
  @NonNull
  public final PhotoView photoView;


  /**
   * The subclass passes the located PhotoView here. The local field count is passed straight to
   * the superclass.
   */
  protected ItemBrowsePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  /**
   * If attachToRoot is true the inflated item joins root. Otherwise root only lends layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ItemBrowsePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_browse_picture, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBrowsePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowsePictureBinding>inflateInternal(inflater, R.layout.item_browse_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller gets a detached view to place itself.
   */
  @NonNull
  public static ItemBrowsePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_browse_picture, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBrowsePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBrowsePictureBinding>inflateInternal(inflater, R.layout.item_browse_picture, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new one, using the default
   * component.
   */
  public static ItemBrowsePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBrowsePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrowsePictureBinding)bind(component, view, R.layout.item_browse_picture);
  }
}
