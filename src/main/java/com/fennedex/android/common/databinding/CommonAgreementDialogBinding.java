/*
 * Declares typed access to the four TextViews of the common_agreement_dialog layout and three
 * bindable String variables for its title and two button labels. Callers get an instance through
 * inflate or bind, which pass the layout id to ViewDataBinding so the framework picks the concrete
 * binding. The setters are abstract so that subclass can mark the matching views dirty and
 * schedule a rebind. The getters only read the protected fields, so they return whatever the last
 * setter stored, or null until a setter runs.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_agreement_dialog. Each public field is a view with an id in that layout.
 */
public abstract class CommonAgreementDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected java.lang.String mAgreeButtonText;

  @Bindable
  protected java.lang.String mDisagreeButtonText;

  /**
   * Stores views the subclass has already located. The caller must pass them in this parameter
   * order, which follows the field names rather than their position in the layout.
   */
  protected CommonAgreementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAgree, TextView tvContent, TextView tvDisagree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value and requests a rebind, so the view text changes on the
   * next binding pass, not during this call.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setAgreeButtonText(@Nullable java.lang.String agreeButtonText);

  @Nullable
  public java.lang.String getAgreeButtonText() {
    return mAgreeButtonText;
  }

  public abstract void setDisagreeButtonText(@Nullable java.lang.String disagreeButtonText);

  @Nullable
  public java.lang.String getDisagreeButtonText() {
    return mDisagreeButtonText;
  }

  /**
   * Passes DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * params and the caller adds the returned root view itself.
   */
  @NonNull
  public static CommonAgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonAgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonAgreementDialogBinding>inflateInternal(inflater, R.layout.common_agreement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonAgreementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonAgreementDialogBinding>inflateInternal(inflater, R.layout.common_agreement_dialog, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from common_agreement_dialog. The overload casts the
   * result to this type, so a view from any other layout does not fit.
   */
  public static CommonAgreementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonAgreementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonAgreementDialogBinding)bind(component, view, R.layout.common_agreement_dialog);
  }
}
