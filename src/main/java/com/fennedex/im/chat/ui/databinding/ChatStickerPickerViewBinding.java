/*
 * View binding for the chat_sticker_picker_view layout: a LinearLayout root holding a thumbnail
 * ImageView and a description TextView. Both inflate overloads end in bind. bind looks up each
 * required child by id and builds the binding only when all of them are found; otherwise it throws
 * with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennedex.im.chat.ui.R;

/**
 * Binding for chat_sticker_picker_view: one sticker of the picker.
 */
public final class ChatStickerPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stickerThumbImage;

  @NonNull
  public final TextView stickerDescLabel;

  private ChatStickerPickerViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView stickerThumbImage, @NonNull TextView stickerDescLabel) {
    this.rootView = rootView;
    this.stickerThumbImage = stickerThumbImage;
    this.stickerDescLabel = stickerDescLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root uses default layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStickerPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so the root view itself comes back, then added by
    // hand if asked. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_sticker_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStickerPickerViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break out of this labeled block leaves it on the
    // view that was not found.
    missingId: {
      id = R.id.sticker_thumb_image;
      ImageView stickerThumbImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerThumbImage == null) {
        break missingId;
      }

      id = R.id.sticker_desc_label;
      TextView stickerDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (stickerDescLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ChatStickerPickerViewBinding((LinearLayout) rootView, stickerThumbImage, stickerDescLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
