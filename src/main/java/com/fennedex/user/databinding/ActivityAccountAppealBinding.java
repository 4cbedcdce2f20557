/*
 * Gives typed access to the views of the account-appeal layout and holds the two variables that
 * layout binds, an AccAppealActivity and an AccAppealViewModel. The static inflate and bind
 * methods hand R.layout.activity_account_appeal to ViewDataBinding, which builds the concrete
 * binding, and its constructor fills the final view fields once. Callers then supply the variables
 * through setActivity and setViewModel, whose bodies live in the subclass. The getters only return
 * mActivity and mViewModel.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;
import com.fennedex.user.appeal.AccAppealActivity;
import com.fennedex.user.appeal.mvvm.AccAppealViewModel;

/**
 * The class is abstract so a subclass can decide how setting a variable marks the views for
 * rebinding, while this class keeps the view fields and the variable storage.
 */
public abstract class ActivityAccountAppealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAppealReason;

  /**
   * layoutIdCard, layoutMobile and layoutRealName share the LayoutEditInputItemBinding type, but
   * each one is a separate included instance with its own text and listeners.
   */
  @NonNull
  public final LayoutEditInputItemBinding layoutIdCard;

  @NonNull
  public final LayoutImageIdCardBinding layoutIdCardImg;

  @NonNull
  public final LayoutEditInputItemBinding layoutMobile;

  @NonNull
  public final LayoutEditInputItemBinding layoutRealName;

  @NonNull
  public final BGASortableNinePhotoLayout photoGridView;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAppealRule;

  @NonNull
  public final TextView tvReasonCount;

  @NonNull
  public final View viewInterval;

  /**
   * Read by the click handling in the subclass, so clicks that arrive while this is null do
   * nothing.
   */
  @Bindable
  protected AccAppealActivity mActivity;

  @Bindable
  protected AccAppealViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 9
   * here.
   */
  protected ActivityAccountAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etAppealReason, LayoutEditInputItemBinding layoutIdCard,
      LayoutImageIdCardBinding layoutIdCardImg, LayoutEditInputItemBinding layoutMobile,
      LayoutEditInputItemBinding layoutRealName, BGASortableNinePhotoLayout photoGridView,
      CommonTitleBar title, TextView tvAppealRule, TextView tvReasonCount, View viewInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAppealReason = etAppealReason;
    this.layoutIdCard = layoutIdCard;
    this.layoutIdCardImg = layoutIdCardImg;
    this.layoutMobile = layoutMobile;
    this.layoutRealName = layoutRealName;
    this.photoGridView = photoGridView;
    this.title = title;
    this.tvAppealRule = tvAppealRule;
    this.tvReasonCount = tvReasonCount;
    this.viewInterval = viewInterval;
  }

  public abstract void setActivity(@Nullable AccAppealActivity activity);

  @Nullable
  public AccAppealActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable AccAppealViewModel viewModel);

  @Nullable
  public AccAppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes all other arguments through to the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true; root
    // can still supply layout parameters when it is not attached.
    return ViewDataBinding.<ActivityAccountAppealBinding>inflateInternal(inflater, R.layout.activity_account_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and the caller has to
    // add it to a parent.
    return ViewDataBinding.<ActivityAccountAppealBinding>inflateInternal(inflater, R.layout.activity_account_appeal, null, false, component);
  }

  public static ActivityAccountAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view is the root of
    // activity_account_appeal.
    return (ActivityAccountAppealBinding)bind(component, view, R.layout.activity_account_appeal);
  }
}
