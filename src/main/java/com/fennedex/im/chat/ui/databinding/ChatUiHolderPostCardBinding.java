/*
 * Binds the chat_ui_holder_post_card layout, rooted in a RoundFrameLayout, to six typed child
 * views: two RoundCornerImageViews, an ImageView, a plain View and two CustomTextViews. inflate
 * builds the tree and hands it to bind, which resolves every child in turn and stops at the first
 * one missing. The result exposes the children as final public fields, and getRoot returns the
 * root with its RoundFrameLayout type.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.view.RoundFrameLayout;

public final class ChatUiHolderPostCardBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final RoundCornerImageView ivThumb;

  /**
   * Declared as a plain View, so a view of any type with ID post_card_click satisfies the lookup.
   */
  @NonNull
  public final View postCardClick;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final CustomTextView tvNickname;

  private ChatUiHolderPostCardBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundCornerImageView ivAvatar, @NonNull ImageView ivPause,
      @NonNull RoundCornerImageView ivThumb, @NonNull View postCardClick,
      @NonNull CustomTextView tvContent, @NonNull CustomTextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPause = ivPause;
    this.ivThumb = ivThumb;
    this.postCardClick = postCardClick;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and addView below does the attaching. A true
    // attachToParent with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.chat_ui_holder_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderPostCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // id tracks the lookup in progress, so the message after a break names exactly the first
    // absent child. For example, if iv_thumb is missing, post_card_click and the two text views
    // are never searched.
    missingId: {
      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundCornerImageView ivThumb = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.post_card_click;
      View postCardClick = ViewBindings.findChildViewById(rootView, id);
      if (postCardClick == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      CustomTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RoundFrameLayout.
      return new ChatUiHolderPostCardBinding((RoundFrameLayout) rootView, ivAvatar, ivPause, ivThumb,
          postCardClick, tvContent, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException from bind, not as an error from the inflater.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
