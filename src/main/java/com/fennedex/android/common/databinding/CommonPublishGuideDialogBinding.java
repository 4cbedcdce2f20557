/*
 * Declares the typed holder for the common_dialog_publish_guide layout: an EditText, an ImageView,
 * a RecyclerView and five TextViews, each a public final field. Callers get an instance from
 * inflate, which creates the view tree, or from bind, which wraps a tree already inflated. The
 * short overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones,
 * which hand R.layout.common_dialog_publish_guide to ViewDataBinding. The fields are set once in
 * the protected constructor and never change afterward.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.R;

/**
 * Binding for common_dialog_publish_guide. Each public field is a view with an id in that layout.
 */
public abstract class CommonPublishGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetical order by field name, so a subclass must pass the views in this
   * order rather than in layout order.
   */
  protected CommonPublishGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivClose, RecyclerView rvMedia, TextView tvBadge, TextView tvChange, TextView tvCount, TextView tvPublish, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.rvMedia = rvMedia;
    this.tvBadge = tvBadge;
    this.tvChange = tvChange;
    this.tvCount = tvCount;
    this.tvPublish = tvPublish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonPublishGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonPublishGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot true there is nothing to attach to, and the tree is
    // returned detached.
    return ViewDataBinding.<CommonPublishGuideDialogBinding>inflateInternal(inflater, R.layout.common_dialog_publish_guide, root, attachToRoot, component);
  }

  @NonNull
  public static CommonPublishGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonPublishGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as passing a null root and attachToRoot false to the four-argument overload.
    return ViewDataBinding.<CommonPublishGuideDialogBinding>inflateInternal(inflater, R.layout.common_dialog_publish_guide, null, false, component);
  }

  /**
   * Wraps a view already inflated from common_dialog_publish_guide instead of inflating a new one.
   */
  public static CommonPublishGuideDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonPublishGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonPublishGuideDialogBinding)bind(component, view, R.layout.common_dialog_publish_guide);
  }
}
