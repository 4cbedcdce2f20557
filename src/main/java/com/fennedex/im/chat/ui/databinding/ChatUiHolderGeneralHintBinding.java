/*
 * Wraps an inflated chat_ui_holder_general_hint layout, exposing its ConstraintLayout root, a
 * ConstraintLayout of buttons, a LinearLayout of content, the TextView tvAction and four
 * CustomTextViews. Control runs from either inflate overload into bind, which requires all seven
 * children before calling the private constructor. A missing child stops creation with a
 * NullPointerException that names it.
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

public final class ChatUiHolderGeneralHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final CustomTextView tvHintText;

  @NonNull
  public final CustomTextView tvLeftBtn;

  @NonNull
  public final CustomTextView tvRightBtn;

  @NonNull
  public final CustomTextView tvSingleBtn;

  /**
   * Reached only from bind once every lookup has returned a view. The order of parameters matches
   * the order of the lookups there.
   */
  private ChatUiHolderGeneralHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutButtons, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvAction, @NonNull CustomTextView tvHintText,
      @NonNull CustomTextView tvLeftBtn, @NonNull CustomTextView tvRightBtn,
      @NonNull CustomTextView tvSingleBtn) {
    this.rootView = rootView;
    this.layoutButtons = layoutButtons;
    this.layoutContent = layoutContent;
    this.tvAction = tvAction;
    this.tvHintText = tvHintText;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvSingleBtn = tvSingleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderGeneralHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderGeneralHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root pick up layout params for parent. The
    // optional addView then attaches it, and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_ui_holder_general_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderGeneralHintBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The seven lookups run in this order, and the first null one breaks out with id set to its
      // own id. For example, if layout_content and tv_single_btn are both absent, only
      // layout_content is reported.
      id = R.id.layout_buttons;
      ConstraintLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      // The result is cast to CustomTextView on assignment, so a view with this id but a plain
      // TextView class fails with ClassCastException, not the missing-view message.
      CustomTextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      CustomTextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      CustomTextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_single_btn;
      CustomTextView tvSingleBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ChatUiHolderGeneralHintBinding((ConstraintLayout) rootView, layoutButtons,
          layoutContent, tvAction, tvHintText, tvLeftBtn, tvRightBtn, tvSingleBtn);
    }
    // getResourceName turns the recorded id into a package:id/name string. A missing tv_right_btn,
    // for instance, yields a message ending in its resource name after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
