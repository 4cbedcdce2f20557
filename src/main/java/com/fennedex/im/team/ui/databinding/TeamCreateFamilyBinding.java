/*
 * Holds typed references to the seven views of the team_activity_create_family layout and gives
 * static ways to get an instance. The inflate overloads build a new view tree from that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a tree that already exists.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * constructor, such as the one in TeamCreateFamilyBindingImpl, supplies every view once, so the
 * fields are final and never point elsewhere afterwards.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.team.ui.R;

public abstract class TeamCreateFamilyBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundCornerImageView ivUploadAvatarShow;

  @NonNull
  public final LinearLayout llUploadHint;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final TextView tvBtnCreate;

  @NonNull
  public final TextView tvUploadAvatar;

  /**
   * Receives views the subclass has already found in the layout and stores each one as given, with
   * no null check here; the local field count goes straight to ViewDataBinding.
   */
  protected TeamCreateFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAvatar, EditText etName, RoundCornerImageView ivUploadAvatarShow,
      LinearLayout llUploadHint, CommonTitleBar title, TextView tvBtnCreate,
      TextView tvUploadAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvatar = cvAvatar;
    this.etName = etName;
    this.ivUploadAvatarShow = ivUploadAvatarShow;
    this.llUploadHint = llUploadHint;
    this.title = title;
    this.tvBtnCreate = tvBtnCreate;
    this.tvUploadAvatar = tvUploadAvatar;
  }

  @NonNull
  public static TeamCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and otherwise behaves exactly like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<TeamCreateFamilyBinding>inflateInternal(inflater, R.layout.team_activity_create_family, root, attachToRoot, component);
  }

  @NonNull
  public static TeamCreateFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamCreateFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it in a hierarchy itself.
    return ViewDataBinding.<TeamCreateFamilyBinding>inflateInternal(inflater, R.layout.team_activity_create_family, null, false, component);
  }

  public static TeamCreateFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamCreateFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view using this layout id, and the result is
    // cast to this type, so view should be the root of team_activity_create_family.
    return (TeamCreateFamilyBinding)bind(component, view, R.layout.team_activity_create_family);
  }
}
