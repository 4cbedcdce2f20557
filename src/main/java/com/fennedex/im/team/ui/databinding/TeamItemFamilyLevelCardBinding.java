/*
 * Binds the family level card layout. inflate builds R.layout.team_item_family_level_card under an
 * optional parent and passes the root to bind. bind resolves seven children: the benefits card,
 * background image, level info row, progress bar, benefits list, requirement text and title text.
 * It stores them with the FrameLayout root. Lookups run in a fixed order and the first missing
 * view aborts with an exception naming it. A layout lacking several IDs therefore reports only the
 * earliest one in that order.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.fennedex.im.team.ui.R;

public final class TeamItemFamilyLevelCardBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot, which returns it typed as FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvBenefitsContainer;

  @NonNull
  public final ShapeableImageView ivCardBg;

  @NonNull
  public final LinearLayout llLevelInfo;

  @NonNull
  public final ProgressBar pbLevelProgress;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final TextView tvLevelRequirement;

  @NonNull
  public final TextView tvLevelTitle;

  private TeamItemFamilyLevelCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvBenefitsContainer, @NonNull ShapeableImageView ivCardBg,
      @NonNull LinearLayout llLevelInfo, @NonNull ProgressBar pbLevelProgress,
      @NonNull RecyclerView rvBenefits, @NonNull TextView tvLevelRequirement,
      @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.cvBenefitsContainer = cvBenefitsContainer;
    this.ivCardBg = ivCardBg;
    this.llLevelInfo = llLevelInfo;
    this.pbLevelProgress = pbLevelProgress;
    this.rvBenefits = rvBenefits;
    this.tvLevelRequirement = tvLevelRequirement;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamItemFamilyLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against any container, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamItemFamilyLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView below. That call throws
    // a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.team_item_family_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamItemFamilyLevelCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // ID tried, which is exactly the one that was missing. For example, if ll_level_info is
    // absent, the two earlier lookups succeed and the message names ll_level_info.
    missingId: {
      id = R.id.cv_benefits_container;
      CardView cvBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvBenefitsContainer == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ShapeableImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.ll_level_info;
      LinearLayout llLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLevelInfo == null) {
        break missingId;
      }

      id = R.id.pb_level_progress;
      ProgressBar pbLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelProgress == null) {
        break missingId;
      }

      id = R.id.rv_benefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.tv_level_requirement;
      TextView tvLevelRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelRequirement == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top element is another type fails here
      // with ClassCastException even when every child was found.
      return new TeamItemFamilyLevelCardBinding((FrameLayout) rootView, cvBenefitsContainer,
          ivCardBg, llLevelInfo, pbLevelProgress, rvBenefits, tvLevelRequirement, tvLevelTitle);
    }
    // The resource name gives the message a readable package:id/name instead of the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
