/*
 * Holds typed references to twenty-two views of the post-detail container layout: the author
 * header, post text, image grid, video area, like and comment buttons and the comment list.
 * Screens can then reach these views without looking up ids. The static inflate overloads build a
 * new view tree from R.layout.discover_fragment_general_post_detail_container, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component argument
 * fall back to DataBindingUtil's default component. The views are handed in once through the
 * protected constructor and never reassigned, so each inflated tree needs its own binding.
 */
package com.fennedex.android.moments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.thirdparty.bgaphotopicker.CustomBGANinePhotoLayout;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceView;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;
import com.fennedex.android.common.ui.textview.ExpandTextView;
import com.fennedex.android.moments.R;
import com.fennedex.android.moments.ui.FixRecyclerView;
import com.fennedex.base.views.AdapterView;

public abstract class DiscoverFragmentGeneralPostDetailContainerBinding extends ViewDataBinding {
  @NonNull
  public final AdapterView btnPostComments;

  @NonNull
  public final AdapterView btnPostLikes;

  @NonNull
  public final RelativeLayout clPostExtendInfo;

  /**
   * DiscoverFragmentGeneralPostDetailContainerBindingImpl fills this from binding slot 0, so it is
   * the root view of the whole layout, not a nested header.
   */
  @NonNull
  public final ConstraintLayout clPostHeader;

  @NonNull
  public final View dividerBelowBody;

  @NonNull
  public final RelativeLayout flPostDetail;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RoundCornerImageView ivUserAvatar;

  @NonNull
  public final RoundCornerImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final CustomBGANinePhotoLayout nplPostImages;

  @NonNull
  public final FixRecyclerView rlCommentView;

  @NonNull
  public final RelativeLayout rlPostActionType;

  @NonNull
  public final RelativeLayout rlPostVideo;

  @NonNull
  public final TextView tvEmptyPostComments;

  @NonNull
  public final DrawableTextView tvGenderAge;

  @NonNull
  public final ExpandTextView tvPostContent;

  @NonNull
  public final TextView tvPostLocationAndTime;

  @NonNull
  public final TextView tvTypePostComment;

  @NonNull
  public final TextView tvTypePostComments;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final CommonBreakIceView vBreakIce;

  /**
   * Only subclasses call this, passing views already located in the inflated tree. The argument
   * order must match the order in which the subclass casts its bindings array. The types alone
   * cannot tell apart the several RelativeLayout, RoundCornerImageView and TextView arguments, so
   * a swapped position would compile and silently point a field at the wrong view.
   */
  protected DiscoverFragmentGeneralPostDetailContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdapterView btnPostComments, AdapterView btnPostLikes,
      RelativeLayout clPostExtendInfo, ConstraintLayout clPostHeader, View dividerBelowBody,
      RelativeLayout flPostDetail, ImageView imgVip, RoundCornerImageView ivUserAvatar,
      RoundCornerImageView ivVideoCover, ImageView ivVideoPlay,
      CustomBGANinePhotoLayout nplPostImages, FixRecyclerView rlCommentView,
      RelativeLayout rlPostActionType, RelativeLayout rlPostVideo, TextView tvEmptyPostComments,
      DrawableTextView tvGenderAge, ExpandTextView tvPostContent, TextView tvPostLocationAndTime,
      TextView tvTypePostComment, TextView tvTypePostComments, TextView tvUserNickname,
      CommonBreakIceView vBreakIce) {
    // The base class must receive the component, the root and the number of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostComments = btnPostComments;
    this.btnPostLikes = btnPostLikes;
    this.clPostExtendInfo = clPostExtendInfo;
    this.clPostHeader = clPostHeader;
    this.dividerBelowBody = dividerBelowBody;
    this.flPostDetail = flPostDetail;
    this.imgVip = imgVip;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.nplPostImages = nplPostImages;
    this.rlCommentView = rlCommentView;
    this.rlPostActionType = rlPostActionType;
    this.rlPostVideo = rlPostVideo;
    this.tvEmptyPostComments = tvEmptyPostComments;
    this.tvGenderAge = tvGenderAge;
    this.tvPostContent = tvPostContent;
    this.tvPostLocationAndTime = tvPostLocationAndTime;
    this.tvTypePostComment = tvTypePostComment;
    this.tvTypePostComments = tvTypePostComments;
    this.tvUserNickname = tvUserNickname;
    this.vBreakIce = vBreakIce;
  }

  @NonNull
  public static DiscoverFragmentGeneralPostDetailContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With a null root and attachToRoot false, the returned
    // tree is detached and the caller must add it to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverFragmentGeneralPostDetailContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this fixed layout id and lets the library create the binding class registered for
    // it. The type parameter narrows that result to this abstract type.
    return ViewDataBinding.<DiscoverFragmentGeneralPostDetailContainerBinding>inflateInternal(inflater, R.layout.discover_fragment_general_post_detail_container, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverFragmentGeneralPostDetailContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent, so the tree is always returned detached, and the caller must add the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverFragmentGeneralPostDetailContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false for the parent and attach flag, which gives the same detached result
    // as the three-argument form called with those values.
    return ViewDataBinding.<DiscoverFragmentGeneralPostDetailContainerBinding>inflateInternal(inflater, R.layout.discover_fragment_general_post_detail_container, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. Unlike the inflate overloads, the result is not
   * annotated non-null.
   */
  public static DiscoverFragmentGeneralPostDetailContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverFragmentGeneralPostDetailContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view against this layout id and narrows it to this type.
    return (DiscoverFragmentGeneralPostDetailContainerBinding)bind(component, view, R.layout.discover_fragment_general_post_detail_container);
  }
}
