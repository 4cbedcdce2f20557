/*
 * Concrete binding for the general post layout that turns the bound PostBean into text and
 * visibility on seven views. The constructor collects fifteen views through mapBindings: slots 1
 * to 7 are the tagged views that receive expressions, slots 8 to 14 come from the ids in
 * sViewsWithIds, and slot 0 is the root. setPost or setVariable with BR.post stores the post and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings, run on the next rebind,
 * snapshots and clears the flags, reads each post field once and writes all seven views when
 * either bit is set.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennedex.android.common.BR;
import com.fennedex.android.common.R;

public class CommonLayoutGeneralPostViewBindingImpl extends CommonLayoutGeneralPostViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists only views without binding expressions; the seven expression-bound views get slots 1
     * to 7 from their tags, so these continue from 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.v_break_ice, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.tv_post_text, 11);
        sViewsWithIds.put(R.id.lyt_res, 12);
        sViewsWithIds.put(R.id.npl_images, 13);
        sViewsWithIds.put(R.id.gsy_video_player, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonLayoutGeneralPostViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one; a new view needs both a slot here and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CommonLayoutGeneralPostViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical field order, not slot order: slot 14 (the
        // video player) is first and slot 9 last.
        super(bindingComponent, root, 0
            , (com.fennedex.android.common.thirdparty.gsyvideoplayer.SimpleCoverVideo) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (com.fennedex.android.common.thirdparty.bgaphotopicker.CustomBGANinePhotoLayout) bindings[13]
            , (com.fennedex.android.common.ui.textview.DrawableTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.fennedex.android.common.ui.textview.DrawableTextView) bindings[2]
            , (com.fennedex.android.common.ui.textview.DrawableTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.fennedex.android.common.ui.textview.ExpandTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.fennedex.android.common.ui.chat.view.CommonBreakIceView) bindings[9]
            );
        // Clears the tags mapBindings used to find the root and slots 1 to 7; setRootTag then
        // stores this binding on the root.
        this.imgVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComments.setTag(null);
        this.tvGenderAge.setTag(null);
        this.tvLikes.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, kept apart from 0x1 for a new post; executeBindings
                // tests both together through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.post is accepted; any other id leaves the binding untouched and returns false.
        if (BR.post == variableId) {
            setPost((com.fennedex.android.kit.common.api.bean.post.PostBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable com.fennedex.android.kit.common.api.bean.post.PostBean Post) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads mPost after taking its own snapshot of the flags.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.post);
        // requestRebind schedules executeBindings instead of running it, so several setPost calls
        // before the next frame lead to one pass with the latest post.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setPost arriving while views are being written sets
        // bits again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int postLikes = 0;
        java.lang.String postVip = null;
        java.lang.String postNickname = null;
        int postComments = 0;
        java.lang.String postLocationWithDistance = null;
        int postAge = 0;
        java.lang.String stringValueOfPostAge = null;
        java.lang.String postCreatedTime = null;
        boolean androidTextTextUtilsIsEmptyPostLocationWithDistance = false;
        java.lang.String stringValueOfPostLikes = null;
        java.lang.String stringValueOfPostComments = null;
        java.lang.String stringValueOfPostCommentsInvokeQuantity = null;
        boolean postLikesEqualZero = false;
        // Read once into a local so the whole pass uses one post even if setPost replaces it
        // meanwhile.
        com.fennedex.android.kit.common.api.bean.post.PostBean post = mPost;
        boolean androidTextTextUtilsIsEmptyPostVip = false;
        boolean postCommentsEqualZero = false;
        java.lang.String stringValueOfPostLikesLikesCountQuantity = null;
        int postVipViewVISIBLEViewGONE = 0;
        int androidTextTextUtilsIsEmptyPostLocationWithDistanceLocationCountQuantityViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null post every read keeps its default: nickname, time and location get
                // null text, age shows "0", both counters show their zero labels, and imgVip and
                // tvLocation are GONE.
                if (post != null) {
                    // read post.vip
                    postVip = post.getVip();
                    // read post.nickname
                    postNickname = post.getNickname();
                    // read post.age
                    postAge = post.getAge();
                    // read post.createdTime
                    postCreatedTime = post.getCreatedTime();
                    // read post.likes
                    postLikes = post.getLikes();
                    // read post.locationWithDistance
                    postLocationWithDistance = post.getLocationWithDistance();
                    // read post.comments
                    postComments = post.getComments();
                }


                // read android.text.TextUtils.isEmpty(post.vip)
                androidTextTextUtilsIsEmptyPostVip = android.text.TextUtils.isEmpty(postVip);
                // read String.valueOf(post.age)
                stringValueOfPostAge = java.lang.String.valueOf(postAge);
                // read (post.likes) == (0)
                postLikesEqualZero = (postLikes) == (0);
                // read android.text.TextUtils.isEmpty(post.locationWithDistance)
                androidTextTextUtilsIsEmptyPostLocationWithDistance = android.text.TextUtils.isEmpty(postLocationWithDistance);
                // read (post.comments) == (0)
                postCommentsEqualZero = (postComments) == (0);
            // Bits 0x4 to 0x200 record which branch of each condition was taken; of these only 0x4
            // (likes nonzero) and 0x100 (comments nonzero) are tested below, to decide whether a
            // count is turned into a string.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyPostVip) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postLikesEqualZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyPostLocationWithDistance) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postCommentsEqualZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read android.text.TextUtils.isEmpty(post.locationWithDistance) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyPostLocationWithDistanceLocationCountQuantityViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyPostLocationWithDistance) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // TextUtils.isEmpty is true for null as well as empty, so a missing vip string hides
            // imgVip.
            postVipViewVISIBLEViewGONE = (androidTextTextUtilsIsEmptyPostVip) ? View.GONE : View.VISIBLE;}

        // Likes text is built only for a nonzero count: 12 likes sets 0x4 and gives "12", while 0
        // leaves it null and the fixed label is used below.
        if ((dirtyFlags & 0x4L) != 0) {

            // read String.valueOf(post.likes)
            stringValueOfPostLikes = java.lang.String.valueOf(postLikes);
        }
        // Same rule for comments: 5 comments sets 0x100 and gives "5".
        if ((dirtyFlags & 0x100L) != 0) {

            // read String.valueOf(post.comments)
            stringValueOfPostComments = java.lang.String.valueOf(postComments);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A zero count shows a fixed label instead of "0"; a nonzero count shows the string
            // built above.
            if (postCommentsEqualZero) {
                stringValueOfPostCommentsInvokeQuantity = "\u8bc4\u8bba";
            } else {
                stringValueOfPostCommentsInvokeQuantity = stringValueOfPostComments;
            }
            if (postLikesEqualZero) {
                stringValueOfPostLikesLikesCountQuantity = "\u8d5e";
            } else {
                stringValueOfPostLikesLikesCountQuantity = stringValueOfPostLikes;
            }
        }
        // All seven views are written together whenever bit 0x1 or 0x2 was set; there is no check
        // of which post field actually changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgVip.setVisibility(postVipViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, stringValueOfPostCommentsInvokeQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGenderAge, stringValueOfPostAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikes, stringValueOfPostLikesLikesCountQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, postLocationWithDistance);
            this.tvLocation.setVisibility(androidTextTextUtilsIsEmptyPostLocationWithDistanceLocationCountQuantityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, postNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, postCreatedTime);
        }
    }
    /**
     * Starts with all bits set so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
