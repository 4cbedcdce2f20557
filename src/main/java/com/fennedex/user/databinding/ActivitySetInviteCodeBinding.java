/*
 * Holds the views of the invite-code layout: the title bar, the code entry field, a row with an
 * avatar image and nickname text, and the submit text view. It also provides the static inflate
 * and bind entry points. The shorter overloads fill in DataBindingUtil's default component and
 * forward to the deprecated forms. Those call inflateInternal or bind with
 * R.layout.activity_set_invite_code, and the base class returns the matching concrete binding,
 * which is cast to this type. Each field is final and assigned once in the constructor.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_set_invite_code.
 */
public abstract class ActivitySetInviteCodeBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llInviteInfo;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvNick;


  /**
   * The six views are handed in by the subclass in this parameter order, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ActivitySetInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit,
      EditText etInviteCode,
      ImageView ivAvatar,
      LinearLayout llInviteInfo,
      CommonTitleBar title,
      TextView tvNick) {
    // The base constructor must run before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etInviteCode = etInviteCode;
    this.ivAvatar = ivAvatar;
    this.llInviteInfo = llInviteInfo;
    this.title = title;
    this.tvNick = tvNick;
  }

  @NonNull
  public static ActivitySetInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_invite_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_invite_code under root; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ActivitySetInviteCodeBinding>inflateInternal(inflater, R.layout.activity_set_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view is given here, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_invite_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivitySetInviteCodeBinding>inflateInternal(inflater, R.layout.activity_set_invite_code, null, false, component);
  }

  public static ActivitySetInviteCodeBinding bind(@NonNull View view) {
    // For a hierarchy that already exists, such as one set by an activity, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_set_invite_code hierarchy.
    return (ActivitySetInviteCodeBinding)bind(component, view, R.layout.activity_set_invite_code);
  }
}
