/*
 * Holds the views of the nickname-edit layout, namely the nickname field, a text view named
 * textNum and the title bar, plus a bindable UpdateNicknameActivity variable. The subclass
 * implements setActivity to store mActivity and mark it dirty, and getActivity reads it back. The
 * static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.activity_update_nickname. The forms without a component use DataBindingUtil's default.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.mine.UpdateNicknameActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.activity_update_nickname.
 */
public abstract class ActivityUpdateNicknameBinding extends ViewDataBinding {

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final CommonTitleBar title;


  @Bindable
  protected UpdateNicknameActivity mActivity;

  protected ActivityUpdateNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nickname,
      TextView textNum,
      CommonTitleBar title) {
    // The three views come from the subclass already cast; _localFieldCount is passed through to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.nickname = nickname;
    this.textNum = textNum;
    this.title = title;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setActivity(@Nullable UpdateNicknameActivity activity);

  @Nullable
  public UpdateNicknameActivity getActivity() {
    // Returns whatever setActivity last stored, or null if it was never called.
    return mActivity;
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_nickname, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_update_nickname; root and attachToRoot act as in LayoutInflater.
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_nickname, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<ActivityUpdateNicknameBinding>inflateInternal(inflater, R.layout.activity_update_nickname, null, false, component);
  }

  public static ActivityUpdateNicknameBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUpdateNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_update_nickname hierarchy for the cast to hold.
    return (ActivityUpdateNicknameBinding)bind(component, view, R.layout.activity_update_nickname);
  }
}
