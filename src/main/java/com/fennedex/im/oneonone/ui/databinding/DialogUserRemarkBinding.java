/*
 * View binding for the user remark dialog layout. It holds the root LinearLayout plus the nickname
 * text, the clearable remark editor, the character-count text and the OK button. Unlike the
 * data-bound classes, it needs no layout tag and no mapper. bind looks up each child by id
 * directly and throws as soon as one is absent.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fennedex.android.common.ui.widget.ClearableEditTextWithIcon;
import com.fennedex.im.oneonone.ui.R;

public final class DialogUserRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ClearableEditTextWithIcon remark;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView btnOk;

  private DialogUserRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname, @NonNull ClearableEditTextWithIcon remark, @NonNull TextView textNum, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.tvNickname = tvNickname;
    this.remark = remark;
    this.textNum = textNum;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the parent only supplies layout params, then adds
    // the view by hand. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_user_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserRemarkBinding bind(@NonNull View rootView) {
    int id;
    // When a break leaves the block, id still holds the id being looked up, so the error names the
    // first missing view. For example, if text_num is absent, the resource name of R.id.text_num
    // is reported and btn_ok is never looked up.
    missingId: {
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.remark;
      ClearableEditTextWithIcon remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new DialogUserRemarkBinding((LinearLayout) rootView, tvNickname, remark, textNum, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
