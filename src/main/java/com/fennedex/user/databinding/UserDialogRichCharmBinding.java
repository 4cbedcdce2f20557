/*
 * Holds direct references to the nine id-bearing views of the user_dialog_rich_charm layout and
 * offers the static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.user_dialog_rich_charm, and every bind overload
 * ends in the inherited static bind with the same id. In both cases the concrete subclass chosen
 * for that layout fills the fields. The short overloads only add
 * DataBindingUtil.getDefaultComponent as the component. The fields are final and set once in the
 * constructor, so a binding never swaps its views.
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
 * Base binding for R.layout.user_dialog_rich_charm.
 */
public abstract class UserDialogRichCharmBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBgLevel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueDesc;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBg;


  /**
   * Subclasses must pass the views in this parameter order, which is alphabetical by field name
   * rather than the order in the layout. Swapping two arguments of the same type would still
   * compile and bind the wrong views.
   */
  protected UserDialogRichCharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivBgLevel,
      ImageView ivClose,
      TextView tvLevel,
      TextView tvLevelDesc,
      TextView tvLevelName,
      TextView tvValue,
      TextView tvValueDesc,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBgLevel = ivBgLevel;
    this.ivClose = ivClose;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelName = tvLevelName;
    this.tvValue = tvValue;
    this.tvValueDesc = tvValueDesc;
    this.vBg = vBg;
  }

  @NonNull
  public static UserDialogRichCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params, and the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_rich_charm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogRichCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDialogRichCharmBinding>inflateInternal(inflater, R.layout.user_dialog_rich_charm, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogRichCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_dialog_rich_charm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogRichCharmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent there is nothing to interpret the root's layout_ attributes, so they are
    // dropped.
    return ViewDataBinding.<UserDialogRichCharmBinding>inflateInternal(inflater, R.layout.user_dialog_rich_charm, null, false, component);
  }

  public static UserDialogRichCharmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserDialogRichCharmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one. The cast throws ClassCastException
    // if the lookup yields a binding of another type.
    return (UserDialogRichCharmBinding)bind(component, view, R.layout.user_dialog_rich_charm);
  }
}
