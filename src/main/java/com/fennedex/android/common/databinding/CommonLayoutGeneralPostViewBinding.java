/*
 * Abstract binding for the general post layout: it exposes typed references to the avatar, text,
 * counter and media views of a post, plus a bindable PostBean that the concrete subclass turns
 * into view text and visibility. Callers hand over the post through setPost, whose implementation
 * stores it in mPost, marks the binding dirty and schedules a rebind; getPost only reads the field
 * back. Instances come from the inflate overloads or from bind on a view already inflated from
 * this layout, and overloads without a component argument use DataBindingUtil's default component.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;
import com.fennedex.android.common.thirdparty.bgaphotopicker.CustomBGANinePhotoLayout;
import com.fennedex.android.common.thirdparty.gsyvideoplayer.SimpleCoverVideo;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceView;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;
import com.fennedex.android.common.ui.textview.ExpandTextView;
import com.fennedex.android.kit.common.api.bean.post.PostBean;

public abstract class CommonLayoutGeneralPostViewBinding extends ViewDataBinding {

    @NonNull
    public final SimpleCoverVideo gsyVideoPlayer;

    /**
     * Shown only when the post's vip string is non-null and non-empty; hidden with GONE otherwise.
     */
    @NonNull
    public final ImageView imgVip;

    @NonNull
    public final RoundCornerImageView ivAvatar;

    @NonNull
    public final FrameLayout lytRes;

    @NonNull
    public final CustomBGANinePhotoLayout nplImages;

    /**
     * Shows the comment count, or a fixed label instead of 0.
     */
    @NonNull
    public final DrawableTextView tvComments;

    @NonNull
    public final TextView tvDelete;

    /**
     * Receives only the post's age as text, e.g. age 25 gives "25"; nothing from gender is bound
     * to it.
     */
    @NonNull
    public final DrawableTextView tvGenderAge;

    /**
     * Shows the like count, or a fixed label instead of 0.
     */
    @NonNull
    public final DrawableTextView tvLikes;

    /**
     * Hidden with GONE when the post's location-with-distance text is null or empty.
     */
    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final ExpandTextView tvPostText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final CommonBreakIceView vBreakIce;

    @Bindable
    protected PostBean mPost;

    protected CommonLayoutGeneralPostViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SimpleCoverVideo gsyVideoPlayer, ImageView imgVip,
            RoundCornerImageView ivAvatar, FrameLayout lytRes, CustomBGANinePhotoLayout nplImages,
            DrawableTextView tvComments, TextView tvDelete, DrawableTextView tvGenderAge,
            DrawableTextView tvLikes, TextView tvLocation, TextView tvNickname,
            ExpandTextView tvPostText, TextView tvTime, CommonBreakIceView vBreakIce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gsyVideoPlayer = gsyVideoPlayer;
        this.imgVip = imgVip;
        this.ivAvatar = ivAvatar;
        this.lytRes = lytRes;
        this.nplImages = nplImages;
        this.tvComments = tvComments;
        this.tvDelete = tvDelete;
        this.tvGenderAge = tvGenderAge;
        this.tvLikes = tvLikes;
        this.tvLocation = tvLocation;
        this.tvNickname = tvNickname;
        this.tvPostText = tvPostText;
        this.tvTime = tvTime;
        this.vBreakIce = vBreakIce;
    }

    /**
     * Returns whatever setPost last stored, or null before any call.
     */
    @Nullable
    public PostBean getPost() {
        return mPost;
    }

    /**
     * Implementations must also mark the binding dirty and request a rebind; assigning mPost alone
     * leaves the views unchanged.
     */
    public abstract void setPost(@Nullable PostBean post);

    @NonNull
    public static CommonLayoutGeneralPostViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutGeneralPostViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.common_layout_general_post_view; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CommonLayoutGeneralPostViewBinding>inflateInternal(inflater, R.layout.common_layout_general_post_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutGeneralPostViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutGeneralPostViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is inflated without parent layout parameters.
        return ViewDataBinding.<CommonLayoutGeneralPostViewBinding>inflateInternal(inflater, R.layout.common_layout_general_post_view, null, false, component);
    }

    public static CommonLayoutGeneralPostViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutGeneralPostViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The mapper picks the concrete class for this layout id; the cast relies on it extending
        // this class.
        return (CommonLayoutGeneralPostViewBinding)bind(component, view, R.layout.common_layout_general_post_view);
    }
}
