/*
 * Exposes the five views of the family header layout as fields, along with the static entry points
 * that create it through the data binding runtime. Every inflate and bind overload funnels into
 * one path keyed on R.layout.team_layout_family_header. Each passes the default binding component
 * unless the caller supplies one. The runtime then picks the concrete subclass for that layout.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.im.team.ui.R;

public abstract class TeamLayoutFamilyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView ivFamilyAvatar;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final ImageView ivLevelTag;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvIntro;

  /**
   * The fields are set from views the subclass has already looked up; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected TeamLayoutFamilyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView ivFamilyAvatar, TextView tvFamilyName, ImageView ivLevelTag, TextView tvMemberNum, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.tvFamilyName = tvFamilyName;
    this.ivLevelTag = ivLevelTag;
    this.tvMemberNum = tvMemberNum;
    this.tvIntro = tvIntro;
  }

  @NonNull
  public static TeamLayoutFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamLayoutFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamLayoutFamilyHeaderBinding>inflateInternal(inflater, R.layout.team_layout_family_header, root, attachToRoot, component);
  }

  @NonNull
  public static TeamLayoutFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamLayoutFamilyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<TeamLayoutFamilyHeaderBinding>inflateInternal(inflater, R.layout.team_layout_family_header, null, false, component);
  }

  public static TeamLayoutFamilyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamLayoutFamilyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the header layout, because the runtime checks the view's tag against
    // this layout id before building a binding.
    return (TeamLayoutFamilyHeaderBinding)bind(component, view, R.layout.team_layout_family_header);
  }
}
