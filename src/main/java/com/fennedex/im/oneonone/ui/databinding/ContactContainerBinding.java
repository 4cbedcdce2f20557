/*
 * Exposes the contacts container layout's MagicIndicator title strip and its NestedScrollViewPager
 * as final fields. The static inflate and bind methods load or attach
 * oneonone_fragment_contact_container through ViewDataBinding and cast the result to this type.
 * The non-deprecated overloads use DataBindingUtil's default component, and the deprecated ones
 * accept one explicitly.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.oneonone.ui.R;
import com.fennedex.im.oneonone.ui.view.NestedScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ContactContainerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator miContactsTitle;

  @NonNull
  public final NestedScrollViewPager vpImContacts;

  /**
   * Stores the indicator and pager unchanged after the base class records the root and local field
   * count.
   */
  protected ContactContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator miContactsTitle, NestedScrollViewPager vpImContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.miContactsTitle = miContactsTitle;
    this.vpImContacts = vpImContacts;
  }

  /**
   * With a non-null root, layout params come from it even when attachToRoot is false.
   */
  @NonNull
  public static ContactContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ContactContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactContainerBinding>inflateInternal(inflater, R.layout.oneonone_fragment_contact_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so XML layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ContactContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactContainerBinding>inflateInternal(inflater, R.layout.oneonone_fragment_contact_container, null, false, component);
  }

  /**
   * The view must be the root of an oneonone_fragment_contact_container layout for the cast to
   * succeed.
   */
  public static ContactContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can match the view to this layout's binding.
   */
  @Deprecated
  public static ContactContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactContainerBinding)bind(component, view, R.layout.oneonone_fragment_contact_container);
  }
}
