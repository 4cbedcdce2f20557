/*
 * Binds the chat_ui_item_profile_card_album layout, a LinearLayout root wrapping a
 * RoundCornerImageView. bind looks up only iv_album. llContainer is the root view itself, so
 * llContainer and getRoot return the same object.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiItemProfileCardAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundCornerImageView, so the view under iv_album must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView ivAlbum;

  @NonNull
  public final LinearLayout llContainer;

  private ChatUiItemProfileCardAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivAlbum, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiItemProfileCardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiItemProfileCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the root, not the parent, reaches bind. A true flag needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.chat_ui_item_profile_card_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiItemProfileCardAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup that can return null, so the missing-view message can only name
      // iv_album.
      id = R.id.iv_album;
      RoundCornerImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root cast to LinearLayout, so a root of
      // another type throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      return new ChatUiItemProfileCardAlbumBinding((LinearLayout) rootView, ivAlbum, llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
