/*
 * Binds the single-choice item layout, whose one named view is a CheckedTextView. Callers can set
 * both its text and its checked state through that one view. All inflate and bind overloads route
 * through the ViewDataBinding helpers with R.layout.item_single_choice. When no component is
 * supplied, DataBindingUtil.getDefaultComponent() is used. The concrete subclass finds the view
 * and passes it to the protected constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.item_single_choice.
 */
public abstract class ItemSingleChoiceBinding extends ViewDataBinding {

  /**
   * A CheckedTextView carries the label and the check mark together. It is set once in the
   * constructor and never replaced.
   */
  @NonNull
  public final CheckedTextView tvName;


  /**
   * Receives the located CheckedTextView from the subclass and stores it in the final field.
   */
  protected ItemSingleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true the item is added to root. With false, root only contributes layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_single_choice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleChoiceBinding>inflateInternal(inflater, R.layout.item_single_choice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, using the default component.
   */
  @NonNull
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_single_choice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSingleChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleChoiceBinding>inflateInternal(inflater, R.layout.item_single_choice, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a fresh one.
   */
  public static ItemSingleChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSingleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleChoiceBinding)bind(component, view, R.layout.item_single_choice);
  }
}
