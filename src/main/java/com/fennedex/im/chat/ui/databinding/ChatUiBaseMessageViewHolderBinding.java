/*
 * Holds typed references to the children of the chat message row layout, so a view holder can
 * reach the avatars, names, role and gender-age labels, status views and message container without
 * searching by id each time. Both inflate overloads end in bind. bind checks every required id
 * under the root and constructs the binding only when all of them are present. A missing child
 * stops with a NullPointerException naming its id, so a layout edit that drops or renames an id
 * fails at the first bind rather than later at use.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiBaseMessageViewHolderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills this and baseRoot from the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout instance as rootView; bind takes it by casting the root itself rather
   * than by searching for an id.
   */
  @NonNull
  public final ConstraintLayout baseRoot;

  @NonNull
  public final Layer contentWithAllLayer;

  @NonNull
  public final Layer contentWithBottomLayer;

  @NonNull
  public final Layer contentWithTopLayer;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llSignal;

  @NonNull
  public final FrameLayout messageBottomGroup;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final ProgressBar messageSending;

  @NonNull
  public final FrameLayout messageStatus;

  @NonNull
  public final FrameLayout messageTopGroup;

  @NonNull
  public final RoundCornerImageView myAvatar;

  @NonNull
  public final TextView myName;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final RoundCornerImageView otherUserAvatar;

  @NonNull
  public final TextView otherUsername;

  @NonNull
  public final DrawableTextView tvMyGenderAge;

  @NonNull
  public final TextView tvMyRole;

  @NonNull
  public final DrawableTextView tvOtherGenderAge;

  @NonNull
  public final TextView tvOtherRole;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Found under the id named view and typed only as View, so anything beyond View methods needs a
   * cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a looked-up, non-null view for every
   * argument.
   */
  private ChatUiBaseMessageViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseRoot, @NonNull Layer contentWithAllLayer,
      @NonNull Layer contentWithBottomLayer, @NonNull Layer contentWithTopLayer,
      @NonNull AppCompatImageView ivStatus, @NonNull LinearLayout llSignal,
      @NonNull FrameLayout messageBottomGroup, @NonNull FrameLayout messageContainer,
      @NonNull ProgressBar messageSending, @NonNull FrameLayout messageStatus,
      @NonNull FrameLayout messageTopGroup, @NonNull RoundCornerImageView myAvatar,
      @NonNull TextView myName, @NonNull Barrier nameBarrier,
      @NonNull RoundCornerImageView otherUserAvatar, @NonNull TextView otherUsername,
      @NonNull DrawableTextView tvMyGenderAge, @NonNull TextView tvMyRole,
      @NonNull DrawableTextView tvOtherGenderAge, @NonNull TextView tvOtherRole,
      @NonNull TextView tvSignal, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.baseRoot = baseRoot;
    this.contentWithAllLayer = contentWithAllLayer;
    this.contentWithBottomLayer = contentWithBottomLayer;
    this.contentWithTopLayer = contentWithTopLayer;
    this.ivStatus = ivStatus;
    this.llSignal = llSignal;
    this.messageBottomGroup = messageBottomGroup;
    this.messageContainer = messageContainer;
    this.messageSending = messageSending;
    this.messageStatus = messageStatus;
    this.messageTopGroup = messageTopGroup;
    this.myAvatar = myAvatar;
    this.myName = myName;
    this.nameBarrier = nameBarrier;
    this.otherUserAvatar = otherUserAvatar;
    this.otherUsername = otherUsername;
    this.tvMyGenderAge = tvMyGenderAge;
    this.tvMyRole = tvMyRole;
    this.tvOtherGenderAge = tvOtherGenderAge;
    this.tvOtherRole = tvOtherRole;
    this.tvSignal = tvSignal;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * Always the layout root that bind received, never the parent given to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params until a caller adds it
   * to a container.
   */
  @NonNull
  public static ChatUiBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ChatUiBaseMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; with attach true,
    // LayoutInflater returns the parent, which bind could not treat as this layout's root. Passing
    // parent still lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.chat_ui_base_message_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks run whether the view was just inflated here or came from elsewhere.
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout, such as a recycled row. The view must be a
   * ConstraintLayout, or the first cast throws ClassCastException before any id is checked.
   */
  @NonNull
  public static ChatUiBaseMessageViewHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which the code after the block turns into the error message.
    missingId: {
      ConstraintLayout baseRoot = (ConstraintLayout) rootView;

      // findChildViewById searches the root's descendants and skips the root itself, which is why
      // baseRoot above comes from a cast and not from a lookup.
      id = R.id.contentWithAllLayer;
      // The generic lookup takes its return type from the variable, so a view of another class
      // under this id throws ClassCastException here instead of yielding null.
      Layer contentWithAllLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentWithAllLayer == null) {
        break missingId;
      }

      id = R.id.contentWithBottomLayer;
      Layer contentWithBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentWithBottomLayer == null) {
        break missingId;
      }

      id = R.id.contentWithTopLayer;
      Layer contentWithTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (contentWithTopLayer == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llSignal;
      LinearLayout llSignal = ViewBindings.findChildViewById(rootView, id);
      if (llSignal == null) {
        break missingId;
      }

      id = R.id.messageBottomGroup;
      FrameLayout messageBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageBottomGroup == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageSending;
      ProgressBar messageSending = ViewBindings.findChildViewById(rootView, id);
      if (messageSending == null) {
        break missingId;
      }

      id = R.id.messageStatus;
      FrameLayout messageStatus = ViewBindings.findChildViewById(rootView, id);
      if (messageStatus == null) {
        break missingId;
      }

      id = R.id.messageTopGroup;
      FrameLayout messageTopGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageTopGroup == null) {
        break missingId;
      }

      id = R.id.myAvatar;
      RoundCornerImageView myAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myAvatar == null) {
        break missingId;
      }

      id = R.id.myName;
      TextView myName = ViewBindings.findChildViewById(rootView, id);
      if (myName == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.otherUserAvatar;
      RoundCornerImageView otherUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (otherUserAvatar == null) {
        break missingId;
      }

      id = R.id.otherUsername;
      TextView otherUsername = ViewBindings.findChildViewById(rootView, id);
      if (otherUsername == null) {
        break missingId;
      }

      id = R.id.tv_my_gender_age;
      DrawableTextView tvMyGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_my_role;
      TextView tvMyRole = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRole == null) {
        break missingId;
      }

      id = R.id.tv_other_gender_age;
      DrawableTextView tvOtherGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_other_role;
      TextView tvOtherRole = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRole == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twenty-three child lookups succeed; rootView is passed twice, once
      // as the private root and once as baseRoot.
      return new ChatUiBaseMessageViewHolderBinding((ConstraintLayout) rootView, baseRoot,
          contentWithAllLayer, contentWithBottomLayer, contentWithTopLayer, ivStatus, llSignal,
          messageBottomGroup, messageContainer, messageSending, messageStatus, messageTopGroup,
          myAvatar, myName, nameBarrier, otherUserAvatar, otherUsername, tvMyGenderAge, tvMyRole,
          tvOtherGenderAge, tvOtherRole, tvSignal, tvStatus, tvTime, view);
    }
    // Expands the failing id to its full resource name in package:type/entry form; for example, a
    // missing myName produces a message ending in ":id/myName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
