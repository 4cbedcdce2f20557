/*
 * Holds final references to the six image views of layout_image_id_card and the static ways to
 * obtain them. Every inflate and bind overload ends in ViewDataBinding with that layout id.
 * ViewDataBinding returns the concrete subclass that fills the fields, so callers read views from
 * the fields instead of looking them up.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.layout_image_id_card.
 */
public abstract class LayoutImageIdCardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView idBack;

  /**
   * Names pair each image with a Delete view, and all six fields are assigned once by the
   * constructor.
   */
  @NonNull
  public final ImageView idBackDelete;

  @NonNull
  public final ImageView idFront;

  @NonNull
  public final ImageView idFrontDelete;

  @NonNull
  public final ImageView idHand;

  @NonNull
  public final ImageView idHandDelete;


  /**
   * The subclass passes views it has already found in the inflated tree, and _localFieldCount sets
   * how many observable fields ViewDataBinding tracks.
   */
  protected LayoutImageIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idBack,
      ImageView idBackDelete,
      ImageView idFront,
      ImageView idFrontDelete,
      ImageView idHand,
      ImageView idHandDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBack = idBack;
    this.idBackDelete = idBackDelete;
    this.idFront = idFront;
    this.idFrontDelete = idFrontDelete;
    this.idHand = idHand;
    this.idHandDelete = idHandDelete;
  }

  @NonNull
  public static LayoutImageIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one, then
    // defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_image_id_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutImageIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageIdCardBinding>inflateInternal(inflater, R.layout.layout_image_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element are not applied until the
    // view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_image_id_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutImageIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutImageIdCardBinding>inflateInternal(inflater, R.layout.layout_image_id_card, null, false, component);
  }

  public static LayoutImageIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutImageIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general type, and the layout id
    // selects which concrete binding is built for view.
    return (LayoutImageIdCardBinding)bind(component, view, R.layout.layout_image_id_card);
  }
}
