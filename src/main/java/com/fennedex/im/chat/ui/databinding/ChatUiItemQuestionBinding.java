/*
 * Binds the chat_ui_item_question layout, a ConstraintLayout root with a question text and a plain
 * view under the id view. bind checks tv_question, then view, and creates the binding through the
 * private constructor only when both exist.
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

import com.fennedex.im.chat.ui.R;

public final class ChatUiItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Plain View type, so whatever sits under R.id.view is accepted with no type check beyond View.
   */
  @NonNull
  public final View view;

  private ChatUiItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestion, @NonNull View view) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attaching is false. The parent only shapes layout
    // params unless addView below attaches it.
    View root = inflater.inflate(R.layout.chat_ui_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // There are two lookups, and the first to return null decides which id the error message
    // names.
    missingId: {
      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ChatUiItemQuestionBinding((ConstraintLayout) rootView, tvQuestion, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
