/*
 * View binding for the recharge tips bar. It exposes the root ConstraintLayout, a countdown view
 * and a recharge text view. inflate always inflates without attaching, adds the result to the
 * parent only when asked, and then calls bind. bind checks each required child id in turn and
 * throws on the first one it cannot find. clContainer is the root view itself, not a child, so it
 * always refers to the same object as getRoot().
 */
package com.fennedex.android.rtc.yunxincallkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.iwgang.countdownview.CountdownView;
import com.fennedex.android.rtc.yunxincallkit.R;

public final class ViewRechargeTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CountdownView cvCountdownView;

  @NonNull
  public final TextView tvRecharge;

  private ViewRechargeTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull CountdownView cvCountdownView,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.cvCountdownView = cvCountdownView;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params without attaching the view
    // yet. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_recharge_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id pointing at the view that was
    // missing; the lookups after it never run.
    missingId: {
      // The root is cast directly; a root of any other type throws ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cv_countdown_view;
      CountdownView cvCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdownView == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new ViewRechargeTipsBinding((ConstraintLayout) rootView, clContainer, cvCountdownView, tvRecharge);
    }
    // The resource name identifies the missing view in the exception message, for example an entry
    // ending in id/tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
