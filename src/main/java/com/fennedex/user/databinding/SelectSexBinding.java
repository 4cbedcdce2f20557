/*
 * Exposes the sex-selection layout's title bar, female and male option texts and next text as
 * final fields. The subclass fills them once through the protected constructor. The static
 * factories either inflate activity_sex_selection or bind a tree already built from it, and each
 * form without a component delegates with the library's default component.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_sex_selection.
 */
public abstract class SelectSexBinding extends ViewDataBinding {

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNext;


  /**
   * Parameters put female before male, which differs from the slot order in the subclass (male at
   * 2, female at 3). All three are TextViews, so a misordered argument would swap the views
   * without any error.
   */
  protected SelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar title,
      TextView tvFemale,
      TextView tvMale,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNext = tvNext;
  }

  @NonNull
  public static SelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sex_selection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectSexBinding>inflateInternal(inflater, R.layout.activity_sex_selection, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the root is returned unattached and the caller must add
   * it to a container.
   */
  @NonNull
  public static SelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sex_selection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SelectSexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SelectSexBinding>inflateInternal(inflater, R.layout.activity_sex_selection, null, false, component);
  }

  public static SelectSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result for this layout id to this type.
    return (SelectSexBinding)bind(component, view, R.layout.activity_sex_selection);
  }
}
