/*
 * Binds the chat_ui_holder_super_like layout, whose ConstraintLayout root holds one required image
 * view. Inflation always goes through bind, which checks that the image exists before the private
 * constructor stores it with the root.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderSuperLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSuperLike;

  private ChatUiHolderSuperLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSuperLike) {
    this.rootView = rootView;
    this.ivSuperLike = ivSuperLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here and done by addView below, so the inflater returns the layout
    // root that bind expects. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_ui_holder_super_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderSuperLikeBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so leaving this block means iv_super_like is absent, and id still
    // holds its value for the message.
    missingId: {
      id = R.id.iv_super_like;
      ImageView ivSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperLike == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ChatUiHolderSuperLikeBinding((ConstraintLayout) rootView, ivSuperLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
