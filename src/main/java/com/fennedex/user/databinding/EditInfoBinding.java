/*
 * Gives typed, non-null references to 44 views of the activity_edit_info layout. The inflate
 * overloads build the layout, and the bind overloads wrap a tree that already contains it. Each
 * non-deprecated overload forwards DataBindingUtil.getDefaultComponent() to its deprecated twin,
 * which calls ViewDataBinding with the activity_edit_info id. The constructor only stores views.
 * Looking them up and casting them is left to EditInfoBindingImpl, which must hand them over in
 * the constructor's parameter order.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.views.CommonTitleBar;
import com.fennedex.user.R;

public abstract class EditInfoBinding extends ViewDataBinding {
    /**
     * All 44 fields are final and set once in the constructor, one for each view id that
     * EditInfoBindingImpl maps.
     */
    @NonNull
    public final ProgressBar audioProgressBar;
    @NonNull
    public final ImageView imgHeightRight;
    @NonNull
    public final TextView itemSignature;
    @NonNull
    public final ImageView ivAudioInit;
    @NonNull
    public final ImageView ivAudioPlay;
    @NonNull
    public final ImageView ivAudioReset;
    @NonNull
    public final ImageView ivAudioRight;
    /**
     * Typed as RoundCornerImageView rather than plain ImageView, so the view at this id in the
     * layout must be of that class, or the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final RoundCornerImageView ivAvatar;
    @NonNull
    public final ImageView ivGender;
    @NonNull
    public final ImageView ivNickname;
    @NonNull
    public final ImageView ivUpdateAvatar;
    @NonNull
    public final ImageView ivUpdateBirthday;
    @NonNull
    public final ImageView ivUpdateHometown;
    @NonNull
    public final ImageView ivUpdateIncome;
    @NonNull
    public final ImageView ivUpdateOccupation;
    @NonNull
    public final ImageView ivUpdateSignature;
    /**
     * Eleven RelativeLayout fields run from here to rlSignature, each filled from its own slot.
     */
    @NonNull
    public final RelativeLayout rlAudioFinished;
    @NonNull
    public final RelativeLayout rlAudioInit;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final RelativeLayout rlBirthday;
    @NonNull
    public final RelativeLayout rlGender;
    @NonNull
    public final RelativeLayout rlHeight;
    @NonNull
    public final RelativeLayout rlHometown;
    @NonNull
    public final RelativeLayout rlIncome;
    @NonNull
    public final RelativeLayout rlNickname;
    @NonNull
    public final RelativeLayout rlOccupation;
    @NonNull
    public final RelativeLayout rlSignature;
    /**
     * The only CommonTitleBar; it sits between the RelativeLayout and TextView groups because the
     * fields are ordered alphabetically.
     */
    @NonNull
    public final CommonTitleBar title;
    /**
     * Sixteen TextView fields follow. With itemSignature and the thirteen plain ImageView fields
     * above, many parameters share a type, so the compiler cannot catch two same-typed views
     * passed in swapped order.
     */
    @NonNull
    public final TextView tvAudioDuration;
    @NonNull
    public final TextView tvAudioInit;
    @NonNull
    public final TextView tvAuditHint;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvHometown;
    @NonNull
    public final TextView tvIncome;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvOccupation;
    @NonNull
    public final TextView tvRewardHint;
    @NonNull
    public final TextView tvSignature;
    @NonNull
    public final TextView tvSignatureHint;
    @NonNull
    public final TextView tvTipsInit;
    @NonNull
    public final TextView tvUpdateAvatar;

    /**
     * Parameters follow the fields' alphabetical order, not the layout's order, and the subclass
     * maps each one by slot; for example, audioProgressBar comes from slot 13 and title from slot
     * 1. _localFieldCount passes straight to ViewDataBinding.
     */
    protected EditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar audioProgressBar, ImageView imgHeightRight, TextView itemSignature,
            ImageView ivAudioInit, ImageView ivAudioPlay, ImageView ivAudioReset,
            ImageView ivAudioRight, RoundCornerImageView ivAvatar, ImageView ivGender,
            ImageView ivNickname, ImageView ivUpdateAvatar, ImageView ivUpdateBirthday,
            ImageView ivUpdateHometown, ImageView ivUpdateIncome, ImageView ivUpdateOccupation,
            ImageView ivUpdateSignature, RelativeLayout rlAudioFinished,
            RelativeLayout rlAudioInit, RelativeLayout rlAvatar, RelativeLayout rlBirthday,
            RelativeLayout rlGender, RelativeLayout rlHeight, RelativeLayout rlHometown,
            RelativeLayout rlIncome, RelativeLayout rlNickname, RelativeLayout rlOccupation,
            RelativeLayout rlSignature, CommonTitleBar title, TextView tvAudioDuration,
            TextView tvAudioInit, TextView tvAuditHint, TextView tvBirthday, TextView tvGender,
            TextView tvGroup, TextView tvHeight, TextView tvHometown, TextView tvIncome,
            TextView tvNickname, TextView tvOccupation, TextView tvRewardHint, TextView tvSignature,
            TextView tvSignatureHint, TextView tvTipsInit, TextView tvUpdateAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioProgressBar = audioProgressBar;
        this.imgHeightRight = imgHeightRight;
        this.itemSignature = itemSignature;
        this.ivAudioInit = ivAudioInit;
        this.ivAudioPlay = ivAudioPlay;
        this.ivAudioReset = ivAudioReset;
        this.ivAudioRight = ivAudioRight;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.ivNickname = ivNickname;
        this.ivUpdateAvatar = ivUpdateAvatar;
        this.ivUpdateBirthday = ivUpdateBirthday;
        this.ivUpdateHometown = ivUpdateHometown;
        this.ivUpdateIncome = ivUpdateIncome;
        this.ivUpdateOccupation = ivUpdateOccupation;
        this.ivUpdateSignature = ivUpdateSignature;
        this.rlAudioFinished = rlAudioFinished;
        this.rlAudioInit = rlAudioInit;
        this.rlAvatar = rlAvatar;
        this.rlBirthday = rlBirthday;
        this.rlGender = rlGender;
        this.rlHeight = rlHeight;
        this.rlHometown = rlHometown;
        this.rlIncome = rlIncome;
        this.rlNickname = rlNickname;
        this.rlOccupation = rlOccupation;
        this.rlSignature = rlSignature;
        this.title = title;
        this.tvAudioDuration = tvAudioDuration;
        this.tvAudioInit = tvAudioInit;
        this.tvAuditHint = tvAuditHint;
        this.tvBirthday = tvBirthday;
        this.tvGender = tvGender;
        this.tvGroup = tvGroup;
        this.tvHeight = tvHeight;
        this.tvHometown = tvHometown;
        this.tvIncome = tvIncome;
        this.tvNickname = tvNickname;
        this.tvOccupation = tvOccupation;
        this.tvRewardHint = tvRewardHint;
        this.tvSignature = tvSignature;
        this.tvSignatureHint = tvSignatureHint;
        this.tvTipsInit = tvTipsInit;
        this.tvUpdateAvatar = tvUpdateAvatar;
    }

    @NonNull
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Under LayoutInflater rules, attachToRoot true adds the new tree under root, while false
        // only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding mapper pairs the activity_edit_info id with
        // EditInfoBindingImpl; component is passed through untyped.
        return (EditInfoBinding)ViewDataBinding.<EditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
    }

    @NonNull
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent and
        // no layout params from one.
        return (EditInfoBinding)ViewDataBinding.<EditInfoBinding>inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
    }

    public static EditInfoBinding bind(@NonNull View view) {
        // For a view already inflated from activity_edit_info, wrapping it rather than inflating a
        // second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind maps the existing tree instead of inflating, and uses the layout id
        // to choose the implementation class.
        return (EditInfoBinding)bind(component, view, R.layout.activity_edit_info);
    }
}
