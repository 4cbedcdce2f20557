/*
 * Holds twelve views of the user_activity_real_person_auth layout, two ImageViews, a
 * CommonTitleBar and nine TextViews, as public final fields set once by the protected constructor.
 * The static inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a tree inflated elsewhere through ViewDataBinding.bind. Overloads that take no
 * component pass DataBindingUtil's default one.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.user_activity_real_person_auth.
 */
public abstract class RealPersonAuthBinding extends ViewDataBinding {

  /**
   * Each view field is non-null and final, so callers may keep references to it for the binding's
   * lifetime.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCapture;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;


  /**
   * A subclass must pass the views in exactly this parameter order. RealPersonAuthBindingImpl
   * passes slot 5 first as ivAvatar and slot 2 last as tvTitle.
   */
  protected RealPersonAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivCapture,
      CommonTitleBar title,
      TextView tvAuthTips,
      TextView tvAvatar,
      TextView tvCapture,
      TextView tvContent,
      TextView tvOk,
      TextView tvRuleTitle,
      TextView tvRules,
      TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCapture = ivCapture;
    this.title = title;
    this.tvAuthTips = tvAuthTips;
    this.tvAvatar = tvAvatar;
    this.tvCapture = tvCapture;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvRuleTitle = tvRuleTitle;
    this.tvRules = tvRules;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RealPersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_person_auth, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RealPersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation actually happens only in this overload and the two-argument one below, both with
    // user_activity_real_person_auth.
    return ViewDataBinding.<RealPersonAuthBinding>inflateInternal(inflater, R.layout.user_activity_real_person_auth, root, attachToRoot, component);
  }

  @NonNull
  public static RealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attaching the returned root view is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_activity_real_person_auth, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RealPersonAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RealPersonAuthBinding>inflateInternal(inflater, R.layout.user_activity_real_person_auth, null, false, component);
  }

  public static RealPersonAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RealPersonAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by view and layout id, and the cast assumes the tree was inflated from
    // user_activity_real_person_auth.
    return (RealPersonAuthBinding)bind(component, view, R.layout.user_activity_real_person_auth);
  }
}
