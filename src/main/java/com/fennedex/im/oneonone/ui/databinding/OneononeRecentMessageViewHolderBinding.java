/*
 * Wraps the recent-message row layout in typed references: a ConstraintLayout root and eighteen
 * child views found by ID. Both inflate overloads funnel into bind. bind looks the children up in
 * a fixed order and either returns a binding with every field set or throws with the name of the
 * first ID that is absent. The root is exposed twice, through getRoot and through the public
 * rootView field, and both hold the same object.
 */
package com.fennedex.im.oneonone.ui.databinding;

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
import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.im.oneonone.ui.R;

public final class OneononeRecentMessageViewHolderBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which bind fills with the same cast root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView aitTv;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView btnJoinTeam;

  @NonNull
  public final ConstraintLayout clIntimacy;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout flItemMain;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivIntimacy;

  @NonNull
  public final CustomTextView messageTv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Not a child lookup: bind passes the root view itself here, so this field always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final View vOnlineStatus;

  /**
   * Parameter order follows the field list and must match the argument order in bind's return
   * exactly. Several neighbouring parameters share a type (TextView, ConstraintLayout), so a swap
   * would still compile and silently wire the wrong views.
   */
  private OneononeRecentMessageViewHolderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView aitTv, @NonNull ConstraintLayout avatarLayout, @NonNull View bottomLine,
      @NonNull TextView btnJoinTeam, @NonNull ConstraintLayout clIntimacy,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout flItemMain,
      @NonNull TextView infoTv, @NonNull RoundCornerImageView ivAvatar,
      @NonNull ImageView ivIntimacy, @NonNull CustomTextView messageTv, @NonNull ImageView muteIv,
      @NonNull TextView nameTv, @NonNull ConstraintLayout rootView, @NonNull TextView timeTv,
      @NonNull TextView tvFamily, @NonNull TextView tvIntimacy, @NonNull TextView unreadTv,
      @NonNull View vOnlineStatus) {
    this.rootView_ = rootView_;
    this.aitTv = aitTv;
    this.avatarLayout = avatarLayout;
    this.bottomLine = bottomLine;
    this.btnJoinTeam = btnJoinTeam;
    this.clIntimacy = clIntimacy;
    this.contentLayout = contentLayout;
    this.flItemMain = flItemMain;
    this.infoTv = infoTv;
    this.ivAvatar = ivAvatar;
    this.ivIntimacy = ivIntimacy;
    this.messageTv = messageTv;
    this.muteIv = muteIv;
    this.nameTv = nameTv;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.tvFamily = tvFamily;
    this.tvIntimacy = tvIntimacy;
    this.unreadTv = unreadTv;
    this.vOnlineStatus = vOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OneononeRecentMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent so its root picks up parent-derived layout params, but
   * never attached there. Attaching is done separately, so bind always receives the layout's own
   * root rather than the parent. When attachToParent is true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static OneononeRecentMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oneonone_recent_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneononeRecentMessageViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // A null from any lookup breaks out of this block to the shared throw below. Reaching the
    // return means all eighteen children were found.
    missingId: {
      id = R.id.aitTv;
      TextView aitTv = ViewBindings.findChildViewById(rootView, id);
      if (aitTv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnJoinTeam;
      TextView btnJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinTeam == null) {
        break missingId;
      }

      id = R.id.cl_intimacy;
      ConstraintLayout clIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (clIntimacy == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_item_main;
      ConstraintLayout flItemMain = ViewBindings.findChildViewById(rootView, id);
      if (flItemMain == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_intimacy;
      ImageView ivIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacy == null) {
        break missingId;
      }

      id = R.id.messageTv;
      CustomTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.muteIv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast here, mid-sequence. A root of another type therefore raises
      // ClassCastException only after the first thirteen lookups succeed, and a missing earlier
      // child is reported instead.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvFamily;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.unreadTv;
      TextView unreadTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadTv == null) {
        break missingId;
      }

      id = R.id.v_online_status;
      View vOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (vOnlineStatus == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the local rootView_ fills the public rootView
      // parameter, so both fields end up holding one object.
      return new OneononeRecentMessageViewHolderBinding((ConstraintLayout) rootView, aitTv,
          avatarLayout, bottomLine, btnJoinTeam, clIntimacy, contentLayout, flItemMain, infoTv,
          ivAvatar, ivIntimacy, messageTv, muteIv, nameTv, rootView_, timeTv, tvFamily, tvIntimacy,
          unreadTv, vOnlineStatus);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends in this NullPointerException; bind never returns a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
