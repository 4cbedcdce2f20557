/*
 * Binds the chat_ui_user_card layout: bind resolves nine children by ID (image views, linear
 * layouts, a CommonAudioPlayView, a RecyclerView and text views) and passes them with the root to
 * the private constructor. inflate feeds a freshly inflated tree into bind. The clContainer field
 * and the root are the same ConstraintLayout object, so changes made through either one reach the
 * same view. If any one child is absent, the whole bind fails with an exception that names the
 * first ID not found.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.audio.CommonAudioPlayView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiUserCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not found by ID; bind fills it with the root view, so it needs no child of its
   * own in the layout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llAuthStatus;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final CommonAudioPlayView playView;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvProfile;

  private ChatUiUserCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivRealName,
      @NonNull ImageView ivRealPerson, @NonNull LinearLayout llAlbum,
      @NonNull LinearLayout llAuthStatus, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llProfile, @NonNull CommonAudioPlayView playView,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvLocation, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivRealName = ivRealName;
    this.ivRealPerson = ivRealPerson;
    this.llAlbum = llAlbum;
    this.llAuthStatus = llAuthStatus;
    this.llLocation = llLocation;
    this.llProfile = llProfile;
    this.playView = playView;
    this.rvAlbum = rvAlbum;
    this.tvLocation = tvLocation;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_ui_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiUserCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The container cast comes before any lookup, so a root of another type throws
    // ClassCastException even when every child ID is missing.
    missingId: {
      // The root view itself serves as the container.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The lookups run in this fixed order and stop at the first miss. If ll_album and rv_album
      // were both absent, only ll_album would be reported.
      id = R.id.iv_real_name;
      ImageView ivRealName = ViewBindings.findChildViewById(rootView, id);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.iv_real_person;
      ImageView ivRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPerson == null) {
        break missingId;
      }

      id = R.id.ll_album;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_auth_status;
      LinearLayout llAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAuthStatus == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.play_view;
      CommonAudioPlayView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // The constructor gets rootView cast again and clContainer from the earlier cast, so both
      // arguments are the same reference.
      return new ChatUiUserCardBinding((ConstraintLayout) rootView, clContainer, ivRealName,
          ivRealPerson, llAlbum, llAuthStatus, llLocation, llProfile, playView, rvAlbum,
          tvLocation, tvProfile);
    }
    // getResourceName turns the failed int ID into its full resource name for the message. An ID
    // that these resources do not know would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
