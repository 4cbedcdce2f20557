/*
 * Binds the chat_ui_holder_reward_hint layout, whose root view is itself the hint text view.
 * inflate creates the view and bind wraps it, so rootView and tvHint refer to the same
 * CustomTextView and no child lookup happens.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderRewardHintBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvHint;

  private ChatUiHolderRewardHintBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderRewardHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderRewardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_ui_holder_reward_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderRewardHintBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CustomTextView tvHint = (CustomTextView) rootView;

    return new ChatUiHolderRewardHintBinding((CustomTextView) rootView, tvHint);
  }
}
