/*
 * Wraps the team_dialog_family_level layout, a ConstraintLayout holding a close icon and a
 * ViewPager2. It uses plain view binding, so there is no dirty state and no rebind. Both inflate
 * forms end in bind, which looks up each required view by id and builds the instance only when all
 * of them are found.
 */
package com.fennedex.im.team.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fennedex.im.team.ui.R;

public final class TeamDialogFamilyLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 vpGallery;

  private TeamDialogFamilyLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogFamilyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogFamilyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view below when asked; parent must then be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.team_dialog_family_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogFamilyLevelBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so a break out of this block leaves the first
    // missing id for the error message; ivClose is checked before vpGallery.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new TeamDialogFamilyLevelBinding((ConstraintLayout) rootView, ivClose, vpGallery);
    }
    // If iv_close is absent, for example, the message ends with the full resource name of
    // R.id.iv_close, including its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
