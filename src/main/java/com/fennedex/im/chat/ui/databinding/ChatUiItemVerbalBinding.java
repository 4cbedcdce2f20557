/*
 * Binds the chat_ui_item_verbal layout, a ConstraintLayout root holding a status TextView and a
 * topic CustomTextView, to typed fields. inflate turns the layout into a view tree and passes it
 * to bind, which finds both children by ID and hands them to the private constructor. getRoot
 * returns the root for the caller to place on screen.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiItemVerbalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CustomTextView tvTopic;

  private ChatUiItemVerbalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvStatus,
      @NonNull CustomTextView tvTopic) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiItemVerbalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiItemVerbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still take layout params
    // from it, and adding happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_ui_item_verbal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiItemVerbalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      CustomTextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-ID error.
      return new ChatUiItemVerbalBinding((ConstraintLayout) rootView, tvStatus, tvTopic);
    }
    // id still holds the lookup that failed; if tvStatus was found but tvTopic was not, the
    // message names R.id.tvTopic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
