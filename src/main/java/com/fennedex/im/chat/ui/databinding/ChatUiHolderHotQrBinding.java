/*
 * Binds the chat_ui_holder_hot_qr layout to typed fields. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up the four required children by resource ID and
 * builds the holder. The root must be a ConstraintLayout. Every field is set once in the private
 * constructor, so callers get either a complete binding or an exception.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderHotQrBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final LinearLayout layoutQuestionList;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final CustomTextView tvTitle;

  private ChatUiHolderHotQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHeader, @NonNull LinearLayout layoutQuestionList,
      @NonNull TextView tvChange, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.dividerHeader = dividerHeader;
    this.layoutQuestionList = layoutQuestionList;
    this.tvChange = tvChange;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderHotQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderHotQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and attaching
    // is done by hand below. When attachToParent is true, parent must therefore be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.chat_ui_holder_hot_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderHotQrBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // After each lookup, id holds the ID just searched, so after a break it names the child that
    // failed. For example, if tv_change is absent, tv_title is never searched and the message
    // names tv_change.
    missingId: {
      id = R.id.divider_header;
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.layout_question_list;
      LinearLayout layoutQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ChatUiHolderHotQrBinding((ConstraintLayout) rootView, dividerHeader,
          layoutQuestionList, tvChange, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
