/*
 * Binds the chat_user_selected_item_layout layout, a LinearLayout root holding a
 * RoundCornerImageView avatar and a nickname TextView. inflate creates the tree and passes it to
 * bind. bind looks up the two children in order and either builds the holder or throws a
 * NullPointerException that names the first ID it could not find. getRoot returns the
 * LinearLayout.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.im.chat.ui.R;

public final class ChatUserSelectedItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView avatar;

  @NonNull
  public final TextView nickname;

  private ChatUserSelectedItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView avatar, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserSelectedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from it. Adding is
    // done separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_user_selected_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserSelectedItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The avatar is checked first, so if both children are missing the message names
      // R.id.avatar.
      id = R.id.avatar;
      RoundCornerImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Construction needs a LinearLayout root; any other root type throws ClassCastException
      // here, after both lookups have passed.
      return new ChatUserSelectedItemLayoutBinding((LinearLayout) rootView, avatar, nickname);
    }
    // The resource name of the failed ID is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
