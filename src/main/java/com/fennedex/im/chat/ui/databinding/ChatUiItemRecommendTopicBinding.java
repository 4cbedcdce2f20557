/*
 * Binds the chat_ui_item_recommend_topic layout, whose root is itself a TextView with no children
 * to look up. bind just casts the given view, so tvTopic and getRoot are the same TextView.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennedex.im.chat.ui.R;

public final class ChatUiItemRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTopic;

  private ChatUiItemRecommendTopicBinding(@NonNull TextView rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so that the TextView root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.chat_ui_item_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiItemRecommendTopicBinding bind(@NonNull View rootView) {
    // An explicit check is needed: with no child lookups, a null root would pass the cast and be
    // stored. The message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvTopic = (TextView) rootView;

    return new ChatUiItemRecommendTopicBinding((TextView) rootView, tvTopic);
  }
}
