/*
 * Wraps an inflated chat_ui_holder_assistant_message layout, exposing its root FrameLayout and the
 * CustomTextView messageText. The one-argument inflate delegates with a null parent and no
 * attaching. The three-argument one inflates and optionally attaches. Both finish in bind, the
 * only path to the private constructor.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderAssistantMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView messageText;

  private ChatUiHolderAssistantMessageBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderAssistantMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderAssistantMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so layout params still come from parent while the explicit addView
    // decides attachment. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_ui_holder_assistant_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderAssistantMessageBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.messageText;
      CustomTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ChatUiHolderAssistantMessageBinding((FrameLayout) rootView, messageText);
    }
    // Reached only when messageText was not found. getResourceName turns the id into a
    // package:id/messageText style name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
