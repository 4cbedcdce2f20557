/*
 * Holds direct references to the views of the user_activity_cancel_record layout and offers static
 * factories that either inflate that layout or wrap an existing view from it. Variants without a
 * component argument use DataBindingUtil's default component and forward to the variants that take
 * one. Those variants hand the layout id to ViewDataBinding, which creates the concrete binding.
 * The concrete binding passes each view into the protected constructor, which stores them in final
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

/**
 * Callers see only typed fields and factories here; the concrete class that ViewDataBinding picks
 * for the layout id finds the views in the tree.
 */
public abstract class UserActivityCancelRecordBinding extends ViewDataBinding {

  /**
   * Fields are final and assigned only by the constructor, so each one keeps referencing the same
   * view as long as the binding exists.
   */
  @NonNull
  public final ConstraintLayout clLevelDetail;

  @NonNull
  public final ConstraintLayout clRelationDetail;

  @NonNull
  public final CardView cvLevel;

  @NonNull
  public final CardView cvRelation;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivLevelRight;

  @NonNull
  public final ImageView ivRelationIcon;

  @NonNull
  public final ImageView ivRelationRight;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLevelDetail;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvRelationDesc;

  @NonNull
  public final TextView tvRelationDetail;

  @NonNull
  public final TextView tvRelationTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWarning;

  /**
   * Nine parameters are TextViews and four are ImageViews, so the caller's argument order alone
   * decides which view each field gets; a swap compiles silently.
   */
  protected UserActivityCancelRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLevelDetail, ConstraintLayout clRelationDetail,
      CardView cvLevel, CardView cvRelation, ImageView ivLevelIcon, ImageView ivLevelRight,
      ImageView ivRelationIcon, ImageView ivRelationRight, CommonTitleBar title, TextView tvCancel,
      TextView tvLevelDesc, TextView tvLevelDetail, TextView tvLevelTitle, TextView tvRelationDesc,
      TextView tvRelationDetail, TextView tvRelationTitle, TextView tvTip, TextView tvWarning) {
    // The concrete class passes 0 here because the layout declares no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevelDetail = clLevelDetail;
    this.clRelationDetail = clRelationDetail;
    this.cvLevel = cvLevel;
    this.cvRelation = cvRelation;
    this.ivLevelIcon = ivLevelIcon;
    this.ivLevelRight = ivLevelRight;
    this.ivRelationIcon = ivRelationIcon;
    this.ivRelationRight = ivRelationRight;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelDetail = tvLevelDetail;
    this.tvLevelTitle = tvLevelTitle;
    this.tvRelationDesc = tvRelationDesc;
    this.tvRelationDetail = tvRelationDetail;
    this.tvRelationTitle = tvRelationTitle;
    this.tvTip = tvTip;
    this.tvWarning = tvWarning;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params.
   */
  @NonNull
  public static UserActivityCancelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityCancelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_activity_cancel_record and returns the binding that ViewDataBinding builds for
    // that id.
    return ViewDataBinding.<UserActivityCancelRecordBinding>inflateInternal(inflater, R.layout.user_activity_cancel_record, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root view gets no layout params from a container.
   */
  @NonNull
  public static UserActivityCancelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityCancelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached tree that the caller must attach itself.
    return ViewDataBinding.<UserActivityCancelRecordBinding>inflateInternal(inflater, R.layout.user_activity_cancel_record, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating new views.
   */
  @NonNull
  public static UserActivityCancelRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCancelRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (UserActivityCancelRecordBinding)bind(component, view, R.layout.user_activity_cancel_record);
  }
}
