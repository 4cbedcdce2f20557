/*
 * View binding for the bottom button layout, with no dirty tracking or rebind cycle. It holds a
 * LinearLayout root and four child views found by id. inflate always inflates detached, then adds
 * the root to the parent itself only when attachToParent is true. Both entry points end in bind,
 * which looks up each required child in turn and either builds the binding or throws with the name
 * of the first id it could not find.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.android.common.ui.chat.view.CommonBreakIceBtnView;
import com.fennedex.user.R;

/**
 * View binding for user_layout_bottom_button: the like control and the break-ice button under a
 * browsed picture.
 */
public final class UserLayoutBottomButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout rlLikes;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final CommonBreakIceBtnView vBreakIce;

  private UserLayoutBottomButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull RelativeLayout rlLikes, @NonNull TextView tvLikes,
      @NonNull CommonBreakIceBtnView vBreakIce) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.rlLikes = rlLikes;
    this.tvLikes = tvLikes;
    this.vBreakIce = vBreakIce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.user_layout_bottom_button, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLayoutBottomButtonBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so that after a break the error can name the one that
    // was missing.
    int id;
    // The labeled block lets each failed lookup exit early; the return inside runs only when all
    // four views are found.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.rl_likes;
      RelativeLayout rlLikes = ViewBindings.findChildViewById(rootView, id);
      if (rlLikes == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.v_break_ice;
      CommonBreakIceBtnView vBreakIce = ViewBindings.findChildViewById(rootView, id);
      if (vBreakIce == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserLayoutBottomButtonBinding((LinearLayout) rootView, ivLike, rlLikes, tvLikes,
          vBreakIce);
    }
    // Reached only through a break. For example, if rl_likes is absent, id still holds
    // R.id.rl_likes and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
