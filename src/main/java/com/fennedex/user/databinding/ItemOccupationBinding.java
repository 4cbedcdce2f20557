/*
 * Binds the occupation list item layout and exposes a CheckBox and a name TextView. Row code shows
 * the selection state and the label through these. Each inflate and bind overload lands in the
 * ViewDataBinding helpers with R.layout.item_occupation, and overloads that omit a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates both views and passes them
 * to the protected constructor, which stores them in final fields.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.item_occupation.
 */
public abstract class ItemOccupationBinding extends ViewDataBinding {

  /**
   * imgSelected is typed as a CheckBox, so callers use its checked state rather than an image API.
   * Like tvName, it is assigned once in the constructor.
   */
  @NonNull
  public final CheckBox imgSelected;

  @NonNull
  public final TextView tvName;


  /**
   * The order is imgSelected then tvName. The subclass must keep it, because the fields are
   * assigned positionally.
   */
  protected ItemOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox imgSelected,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelected = imgSelected;
    this.tvName = tvName;
  }

  /**
   * attachToRoot true attaches the item to root. With false, root only supplies layout parameters,
   * as list adapters expect.
   */
  @NonNull
  public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_occupation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOccupationBinding>inflateInternal(inflater, R.layout.item_occupation, root, attachToRoot, component);
  }

  /**
   * Detached inflation: no parent, no attachment, default component.
   */
  @NonNull
  public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_occupation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOccupationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOccupationBinding>inflateInternal(inflater, R.layout.item_occupation, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating.
   */
  public static ItemOccupationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOccupationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOccupationBinding)bind(component, view, R.layout.item_occupation);
  }
}
