/*
 * Holds direct references to the views of the contact row layout, so callers avoid repeated
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind finds each
 * required child by id in a fixed order and builds the holder only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. The root serves twice,
 * as rootView and as clRoot, so the layout's top element must be a ConstraintLayout.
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
import com.fennedex.base.views.AdapterView;
import com.fennedex.im.oneonone.ui.R;

public final class OneononeContactItemBinding implements ViewBinding {
  /**
   * Same object as clRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdapterView avGender;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View vOnlineStatus;

  private OneononeContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdapterView avGender, @NonNull ConstraintLayout clRoot,
      @NonNull RoundCornerImageView ivAvatar, @NonNull ImageView ivVip, @NonNull TextView tvFollow,
      @NonNull TextView tvFriend, @NonNull TextView tvIntimacy, @NonNull TextView tvNickname,
      @NonNull View vOnlineStatus) {
    this.rootView = rootView;
    this.avGender = avGender;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.tvIntimacy = tvIntimacy;
    this.tvNickname = tvNickname;
    this.vOnlineStatus = vOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneononeContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneononeContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches only on request, so
    // bind always receives the layout root rather than the parent; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.oneonone_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneononeContactItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.av_gender;
      AdapterView avGender = ViewBindings.findChildViewById(rootView, id);
      if (avGender == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type fails with
      // ClassCastException rather than the missing-id error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_online_status;
      View vOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (vOnlineStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new OneononeContactItemBinding((ConstraintLayout) rootView, avGender, clRoot,
          ivAvatar, ivVip, tvFollow, tvFriend, tvIntimacy, tvNickname, vOnlineStatus);
    }
    // Any break lands here with id still holding the failed lookup's id. For example, a layout
    // without tv_follow stops at that step, the message names that resource, and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
