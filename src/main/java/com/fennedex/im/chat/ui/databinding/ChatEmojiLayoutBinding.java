/*
 * Wraps the emoji panel layout, whose root is a LinearLayout, and hands out typed references to
 * its delete button, emoji grid, tab strip and the horizontal scroller around the tabs. Both
 * inflate overloads end in bind. bind resolves each child view once and fails fast with the
 * missing view's resource name, so callers can keep the fields and skip further lookups.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.chat.ui.R;

public final class ChatEmojiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emojiDeleteIv;

  /**
   * Holds the root view itself rather than a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  @NonNull
  public final LinearLayout emojiTabView;

  @NonNull
  public final HorizontalScrollView emojiTabViewContainer;

  private ChatEmojiLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiDeleteIv,
      @NonNull LinearLayout emojiLayout, @NonNull RecyclerView emojiRecyclerView,
      @NonNull LinearLayout emojiTabView,
      @NonNull HorizontalScrollView emojiTabViewContainer) {
    this.rootView = rootView;
    this.emojiDeleteIv = emojiDeleteIv;
    this.emojiLayout = emojiLayout;
    this.emojiRecyclerView = emojiRecyclerView;
    this.emojiTabView = emojiTabView;
    this.emojiTabViewContainer = emojiTabViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes get no container to build params
    // from, so the caller must supply params when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // next step, which lets parent be null when attachToParent is false.
    View root = inflater.inflate(R.layout.chat_emoji_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmojiLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.emoji_delete_iv;
      ImageView emojiDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiDeleteIv == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast to LinearLayout. A root of another type fails at
      // this point with ClassCastException, not with the missing-view error.
      LinearLayout emojiLayout = (LinearLayout) rootView;

      id = R.id.emoji_recycler_view;
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.emoji_tab_view;
      LinearLayout emojiTabView = ViewBindings.findChildViewById(rootView, id);
      if (emojiTabView == null) {
        break missingId;
      }

      id = R.id.emoji_tab_view_container;
      HorizontalScrollView emojiTabViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiTabViewContainer == null) {
        break missingId;
      }

      return new ChatEmojiLayoutBinding((LinearLayout) rootView, emojiDeleteIv, emojiLayout,
          emojiRecyclerView, emojiTabView, emojiTabViewContainer);
    }
    // This is reached only by a break, and id holds the last lookup tried. For example, if the
    // recycler view is absent, the message names emoji_recycler_view and the two tab lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
