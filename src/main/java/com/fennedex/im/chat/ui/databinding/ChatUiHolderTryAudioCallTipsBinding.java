/*
 * Binds the chat_ui_holder_try_audio_call_tips layout, a ConstraintLayout root holding a
 * LinearLayout and two text views. inflate builds the tree and passes its root to bind. bind looks
 * up ll_call_now, tv_content and tv_title in that order and only then constructs the binding. A
 * missing view ends in an exception instead of a partly filled binding.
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

import com.fennedex.im.chat.ui.R;

public final class ChatUiHolderTryAudioCallTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view under ll_call_now must be a LinearLayout, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCallNow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ChatUiHolderTryAudioCallTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCallNow, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCallNow = llCallNow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiHolderTryAudioCallTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiHolderTryAudioCallTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. The parent, if given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.chat_ui_holder_try_audio_call_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiHolderTryAudioCallTipsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps to the error path below, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.ll_call_now;
      LinearLayout llCallNow = ViewBindings.findChildViewById(rootView, id);
      if (llCallNow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ChatUiHolderTryAudioCallTipsBinding((ConstraintLayout) rootView, llCallNow,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name. For example, if only the last lookup fails,
    // the message ends in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
