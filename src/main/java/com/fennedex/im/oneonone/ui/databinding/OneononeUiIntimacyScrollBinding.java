/*
 * Wraps the intimacy scroll layout: a HorizontalScrollView root holding three LinearLayouts and a
 * ProgressBar. The root doubles as hsvContainer, so that field and getRoot return the same view.
 * bind resolves the four children by ID and throws with the resource name of the first one
 * missing.
 */
package com.fennedex.im.oneonone.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.oneonone.ui.R;

public final class OneononeUiIntimacyScrollBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView hsvContainer;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llHearts;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final ProgressBar progressBar;

  private OneononeUiIntimacyScrollBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView hsvContainer, @NonNull LinearLayout llDots,
      @NonNull LinearLayout llHearts, @NonNull LinearLayout llTexts,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.hsvContainer = hsvContainer;
    this.llDots = llDots;
    this.llHearts = llHearts;
    this.llTexts = llTexts;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneononeUiIntimacyScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneononeUiIntimacyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.oneonone_ui_intimacy_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneononeUiIntimacyScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a single child is searched for.
      HorizontalScrollView hsvContainer = (HorizontalScrollView) rootView;

      // Lookups run in the order ll_dots, ll_hearts, ll_texts, progress_bar. With several missing,
      // only the first in that order appears in the exception.
      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.ll_hearts;
      LinearLayout llHearts = ViewBindings.findChildViewById(rootView, id);
      if (llHearts == null) {
        break missingId;
      }

      id = R.id.ll_texts;
      LinearLayout llTexts = ViewBindings.findChildViewById(rootView, id);
      if (llTexts == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new OneononeUiIntimacyScrollBinding((HorizontalScrollView) rootView, hsvContainer,
          llDots, llHearts, llTexts, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
