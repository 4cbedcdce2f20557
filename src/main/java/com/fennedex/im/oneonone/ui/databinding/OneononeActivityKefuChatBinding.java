/*
 * Holds the three required views of the oneonone_activity_kefu_chat layout under a
 * ConstraintLayout root. inflate loads the layout and hands the root to bind. bind looks up each
 * child by ID in a fixed order and returns a binding only when all three are found. Otherwise it
 * throws, naming the first ID it could not find.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.im.oneonone.ui.R;

public final class OneononeActivityKefuChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ImageView ivHumanService;

  @NonNull
  public final CommonTitleBar title;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private OneononeActivityKefuChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatContainer, @NonNull ImageView ivHumanService,
      @NonNull CommonTitleBar title) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.ivHumanService = ivHumanService;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneononeActivityKefuChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root still takes layout params from parent, then adds
   * it by hand. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static OneononeActivityKefuChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oneonone_activity_kefu_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneononeActivityKefuChatBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when the labeled block is left early it still holds
    // the ID that failed.
    int id;
    missingId: {
      id = R.id.chat_container;
      FrameLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.iv_human_service;
      ImageView ivHumanService = ViewBindings.findChildViewById(rootView, id);
      if (ivHumanService == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a ConstraintLayout.
      return new OneononeActivityKefuChatBinding((ConstraintLayout) rootView, chatContainer,
          ivHumanService, title);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names, for
    // example, chat_container instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
