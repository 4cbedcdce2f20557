/*
 * Binds the emoji search header, a ConstraintLayout root holding one search text field. inflate
 * creates the layout and can attach it to a parent, then bind checks that the field exists and
 * keeps a typed reference to it for the caller.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.chat.ui.R;

public final class ChatEmojiSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchEmoji;

  private ChatEmojiSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchEmoji) {
    this.rootView = rootView;
    this.etSearchEmoji = etSearchEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Passing false keeps inflate from attaching the
    // view, so the addView below is the only place it gets attached.
    View root = inflater.inflate(R.layout.chat_emoji_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_search_emoji;
      EditText etSearchEmoji = ViewBindings.findChildViewById(rootView, id);
      if (etSearchEmoji == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the field is found, so a wrong root type
      // shows up as ClassCastException rather than the missing-view message.
      return new ChatEmojiSearchHeaderBinding((ConstraintLayout) rootView, etSearchEmoji);
    }
    // With a single lookup, this message can only name et_search_emoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
