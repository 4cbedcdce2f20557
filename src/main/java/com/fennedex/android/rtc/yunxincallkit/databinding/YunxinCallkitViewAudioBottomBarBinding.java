/*
 * View binding for the voice-call bottom bar: a LinearLayout root holding the speaker, hang-up and
 * microphone icons. inflate always inflates detached, adds the view to the parent only on request,
 * and then calls bind. bind looks up the three children by id in a fixed order. It throws a
 * NullPointerException naming the first missing id instead of returning a half-filled binding. The
 * voice call screen reaches these icons to swap their images as the state changes.
 */
package com.fennedex.android.rtc.yunxincallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennedex.android.rtc.yunxincallkit.R;

public final class YunxinCallkitViewAudioBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final ImageView ivMicrophone;

  private YunxinCallkitViewAudioBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudio,
      @NonNull ImageView ivHangup,
      @NonNull ImageView ivMicrophone) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivHangup = ivHangup;
    this.ivMicrophone = ivMicrophone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YunxinCallkitViewAudioBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunxinCallkitViewAudioBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yunxin_callkit_view_audio_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunxinCallkitViewAudioBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being looked up, so after a break it names the missing
    // view.
    missingId: {
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_hangup;
      ImageView ivHangup = ViewBindings.findChildViewById(rootView, id);
      if (ivHangup == null) {
        break missingId;
      }

      id = R.id.iv_microphone;
      ImageView ivMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivMicrophone == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new YunxinCallkitViewAudioBottomBarBinding((LinearLayout) rootView, ivAudio, ivHangup, ivMicrophone);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
