/*
 * Gives typed access to the single RecyclerView of the common_layout_dialog_gift_list_grid layout.
 * A caller either inflates the layout with the static inflate methods or wraps a tree already
 * inflated from it with bind. Both end in ViewDataBinding with this layout's id. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component. The
 * recyclerView field is final and set once in the constructor, so it always refers to the same
 * view for the binding's life.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.R;

/**
 * Binding for common_layout_dialog_gift_list_grid. Each public field is a view with an id in that layout.
 */
public abstract class CommonLayoutDialogGiftListGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass passes the RecyclerView it has already found and cast from the inflated
   * tree.
   */
  protected CommonLayoutDialogGiftListGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommonLayoutDialogGiftListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view. With true and a non-null root, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutDialogGiftListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutDialogGiftListGridBinding>inflateInternal(inflater, R.layout.common_layout_dialog_gift_list_grid, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutDialogGiftListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutDialogGiftListGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<CommonLayoutDialogGiftListGridBinding>inflateInternal(inflater, R.layout.common_layout_dialog_gift_list_grid, null, false, component);
  }

  public static CommonLayoutDialogGiftListGridBinding bind(@NonNull View view) {
    // Supplies the default component, the same as calling the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonLayoutDialogGiftListGridBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a common_layout_dialog_gift_list_grid inflation. This layout id
    // selects the binding that the cast expects.
    return (CommonLayoutDialogGiftListGridBinding)bind(component, view, R.layout.common_layout_dialog_gift_list_grid);
  }
}
