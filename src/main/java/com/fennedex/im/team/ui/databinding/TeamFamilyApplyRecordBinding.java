/*
 * Holds typed references to the views of the team_activity_family_apply_record layout: a
 * SmartRefreshLayout wrapping a RecyclerView, a title bar and a tips text. Instances come from the
 * inflate overloads, which build a new tree from that layout, or from bind, which wraps an
 * existing tree. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one. The
 * four final fields are set once by the subclass constructor, for example in
 * TeamFamilyApplyRecordBindingImpl.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.team.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TeamFamilyApplyRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvTips;

  /**
   * Each view is stored exactly as the subclass passes it; nothing here checks for null or type.
   */
  protected TeamFamilyApplyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvRecord, CommonTitleBar title,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvRecord = rvRecord;
    this.title = title;
    this.tvTips = tvTips;
  }

  @NonNull
  public static TeamFamilyApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilyApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always yields the apply-record tree; a null root means
    // nothing is attached even if attachToRoot is true.
    return ViewDataBinding.<TeamFamilyApplyRecordBinding>inflateInternal(inflater, R.layout.team_activity_family_apply_record, root, attachToRoot, component);
  }

  @NonNull
  public static TeamFamilyApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamFamilyApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that the caller must add to a hierarchy,
    // for example with setContentView.
    return ViewDataBinding.<TeamFamilyApplyRecordBinding>inflateInternal(inflater, R.layout.team_activity_family_apply_record, null, false, component);
  }

  public static TeamFamilyApplyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamFamilyApplyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it, so view should be the root of
    // team_activity_family_apply_record.
    return (TeamFamilyApplyRecordBinding)bind(component, view, R.layout.team_activity_family_apply_record);
  }
}
