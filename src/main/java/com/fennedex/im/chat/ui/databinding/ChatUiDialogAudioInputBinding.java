/*
 * Binds the audio input dialog layout, which is a LottieAnimationView, a RingBar, a delete icon
 * and text labels under a ConstraintLayout root. Both inflate overloads delegate to bind. bind
 * looks up each required id under the root and throws a NullPointerException naming the first one
 * absent, so a constructed binding has every field set.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.view.RingBar;

public final class ChatUiDialogAudioInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatMessageInputAudioTv;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RingBar rb;

  /**
   * Same object as rootView; the two names differ only in letter case, and both refer to the
   * single root instance.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView tvDesc;

  private ChatUiDialogAudioInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatMessageInputAudioTv, @NonNull FrameLayout fl,
      @NonNull ImageView ivDelete, @NonNull LottieAnimationView lottieView, @NonNull RingBar rb,
      @NonNull ConstraintLayout rootview, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.chatMessageInputAudioTv = chatMessageInputAudioTv;
    this.fl = fl;
    this.ivDelete = ivDelete;
    this.lottieView = lottieView;
    this.rb = rb;
    this.rootview = rootview;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUiDialogAudioInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUiDialogAudioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root, not parent, is returned and bound; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_ui_dialog_audio_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUiDialogAudioInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup leaves id at that view's id and jumps past the return to the error code
    // below.
    missingId: {
      id = R.id.chat_message_input_audio_tv;
      TextView chatMessageInputAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputAudioTv == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rb;
      // RingBar is a custom view class, so a different view class under id rb throws
      // ClassCastException at this assignment.
      RingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // This cast happens only after the first five lookups pass. A root that is not a
      // ConstraintLayout and also lacks chat_message_input_audio_tv therefore reports the missing
      // id, not a ClassCastException.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView appears twice, as the private root and as the public rootview field.
      return new ChatUiDialogAudioInputBinding((ConstraintLayout) rootView, chatMessageInputAudioTv,
          fl, ivDelete, lottieView, rb, rootview, tvDesc);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
