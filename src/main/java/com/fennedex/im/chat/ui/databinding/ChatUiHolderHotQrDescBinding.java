/*
 * Binds the chat_ui_holder_hot_qr_desc layout, which has seven required children, to typed fields
 * on a ConstraintLayout root. inflate creates the tree and passes the new root to bind. bind
 * resolves each child in the order below and returns a binding whose fields are all final and
 * non-null, or it throws naming the first missing ID. getRoot returns the same view that was
 * bound.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.textview.CustomTextView;
import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderHotQrDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHeader;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivNoHelp;

  @NonNull
  public final LinearLayout layoutQuestionList;

  @NonNull
  public final CustomTextView tvDesc;

  @NonNull
  public final CustomTextView tvMore;

  @NonNull
  public final CustomTextView tvTitle;

  private ChatUiHolderHotQrDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHeader, @NonNull ImageView ivHelp, @NonNull ImageView ivNoHelp,
      @NonNull LinearLayout layoutQuestionList, @NonNull CustomTextView tvDesc,
      @NonNull CustomTextView tvMore, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.dividerHeader = dividerHeader;
    this.ivHelp = ivHelp;
    this.ivNoHelp = ivNoHelp;
    this.layoutQuestionList = layoutQuestionList;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderHotQrDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderHotQrDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent is only read for layout
    // params during inflation. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_ui_holder_hot_qr_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderHotQrDescBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just
    // searched, so the error names the first missing child. For example, a missing iv_no_help is
    // reported by name even if tv_desc is also missing, because tv_desc is never reached.
    missingId: {
      id = R.id.divider_header;
      // findChildViewById searches the root's descendants, not the root view itself.
      View dividerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerHeader == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_no_help;
      ImageView ivNoHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHelp == null) {
        break missingId;
      }

      id = R.id.layout_question_list;
      LinearLayout layoutQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      CustomTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChatUiHolderHotQrDescBinding((ConstraintLayout) rootView, dividerHeader, ivHelp,
          ivNoHelp, layoutQuestionList, tvDesc, tvMore, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, and it throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
