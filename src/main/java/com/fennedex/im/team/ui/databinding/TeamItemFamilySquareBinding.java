/*
 * Holds direct references to the views of one family square list item so callers skip repeated
 * lookups. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * It builds the holder only when all six children are present, and otherwise throws, naming the
 * first id it could not find. getRoot returns the outer ConstraintLayout for adding to a list or
 * parent.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.im.team.ui.R;

public final class TeamItemFamilySquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvBtn;

  private TeamItemFamilySquareBinding(@NonNull ConstraintLayout rootView, @NonNull RoundCornerImageView ivAvatar, @NonNull TextView tvName, @NonNull ImageView ivLevel, @NonNull TextView tvMemberNum, @NonNull TextView tvIntroduce, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivLevel = ivLevel;
    this.tvMemberNum = tvMemberNum;
    this.tvIntroduce = tvIntroduce;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only for layout params, then added
    // by hand. This way bind receives the item root; inflating with attach set to true would
    // return the parent instead. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.team_item_family_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemFamilySquareBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path while id still holds
    // the id that was not found. For example, if tv_name is absent, id equals R.id.tv_name and the
    // message carries its resource name.
    missingId: {
      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root view throws
      // ClassCastException here.
      return new TeamItemFamilySquareBinding((ConstraintLayout) rootView, ivAvatar, tvName, ivLevel, tvMemberNum, tvIntroduce, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
