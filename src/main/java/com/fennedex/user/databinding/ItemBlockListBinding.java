/*
 * Binds the block-list row layout and gives callers typed references to its avatar image and three
 * text views, so row code can fill them without looking views up by id. Every inflate and bind
 * overload ends in the ViewDataBinding helpers with R.layout.item_block_list. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() instead. The concrete subclass
 * finds the views and passes them to the protected constructor, which stores them once in final
 * fields.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.item_block_list.
 */
public abstract class ItemBlockListBinding extends ViewDataBinding {

  /**
   * Each view field is assigned exactly once, in the constructor, from the views the subclass
   * located in the inflated layout, and never changes afterwards.
   */
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvBlockTime;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRemoveBlock;


  /**
   * A subclass must pass the views in exactly this order (imgAvatar, tvBlockTime, tvNick,
   * tvRemoveBlock). The three TextViews share a type, so a swapped argument would compile but wire
   * the wrong view to a field.
   */
  protected ItemBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar,
      TextView tvBlockTime,
      TextView tvNick,
      TextView tvRemoveBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.tvBlockTime = tvBlockTime;
    this.tvNick = tvNick;
    this.tvRemoveBlock = tvRemoveBlock;
  }

  /**
   * When attachToRoot is true the new row is added to root. When it is false, root only supplies
   * layout parameters and the caller adds the view itself, which is the usual choice inside list
   * adapters.
   */
  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_block_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockListBinding>inflateInternal(inflater, R.layout.item_block_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_block_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockListBinding>inflateInternal(inflater, R.layout.item_block_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemBlockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemBlockListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlockListBinding)bind(component, view, R.layout.item_block_list);
  }
}
