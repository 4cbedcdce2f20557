/*
 * Declares the eight views of the appeal-result layout as public fields. These are the status icon
 * and text, remark, title, time, reason, evidence list and title bar that AppealResultActivity
 * fills from its view model. The static inflate and bind overloads all pass
 * R.layout.activity_appeal_result down to ViewDataBinding, and the shorter forms use
 * DataBindingUtil's default component.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_appeal_result.
 */
public abstract class ActivityAppealResultBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvEvidence;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;


  /**
   * Parameters come in the same order as the fields, and a subclass supplies each view from its
   * slot array. The field count goes to ViewDataBinding for change tracking.
   */
  protected ActivityAppealResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus,
      RecyclerView rvEvidence,
      CommonTitleBar title,
      TextView tvReason,
      TextView tvRemark,
      TextView tvStatus,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.rvEvidence = rvEvidence;
    this.title = title;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAppealResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; inflation and any attach to root happen in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_appeal_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppealResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_appeal_result and returns its binding as this
    // type; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityAppealResultBinding>inflateInternal(inflater, R.layout.activity_appeal_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_appeal_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAppealResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppealResultBinding>inflateInternal(inflater, R.layout.activity_appeal_result, null, false, component);
  }

  public static ActivityAppealResultBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAppealResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is asked for by the appeal-result layout id, and the result is cast to this type.
    return (ActivityAppealResultBinding)bind(component, view, R.layout.activity_appeal_result);
  }
}
