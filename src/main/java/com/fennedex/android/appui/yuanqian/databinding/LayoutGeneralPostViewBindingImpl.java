/*
 * Concrete binding that maps the post item layout into fifteen slots and fills the nickname, age,
 * VIP badge, created time, location, like and comment views from the current PostBean. setPost
 * stores the post, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings snapshots and clears the flags under the lock and recomputes every
 * bound value when either bit is set. It then writes those values to the seven bound views and
 * leaves the other views untouched. With no observed local fields, a change inside the same post
 * shows only after another setPost or invalidateAll.
 */
package com.fennedex.android.appui.yuanqian.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennedex.android.appui.yuanqian.R;
import com.fennedex.android.common.thirdparty.bgaphotopicker.CustomBGANinePhotoLayout;
import com.fennedex.android.common.thirdparty.gsyvideoplayer.SimpleCoverVideo;
import com.fennedex.android.common.ui.chat.view.CommonBreakIceView;
import com.fennedex.android.common.ui.imageview.RoundCornerImageView;
import com.fennedex.android.common.ui.textview.DrawableTextView;
import com.fennedex.android.common.ui.textview.ExpandTextView;
import com.fennedex.android.kit.common.api.bean.post.PostBean;

public class LayoutGeneralPostViewBindingImpl extends LayoutGeneralPostViewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views that have an id but no bound expression are listed, at slots 8 to 14. Slot 0
        // is the root, and slots 1 to 7 are the bound views that mapBindings finds by their
        // binding tags.
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.v_break_ice, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
        sViewsWithIds.put(R.id.tv_post_text, 11);
        sViewsWithIds.put(R.id.lyt_res, 12);
        sViewsWithIds.put(R.id.npl_images, 13);
        sViewsWithIds.put(R.id.gsy_video_player, 14);
    }

    public LayoutGeneralPostViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private LayoutGeneralPostViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleCoverVideo) bindings[14]
            , (ImageView) bindings[3]
            , (RoundCornerImageView) bindings[8]
            , (FrameLayout) bindings[12]
            , (CustomBGANinePhotoLayout) bindings[13]
            , (DrawableTextView) bindings[7]
            , (TextView) bindings[10]
            , (DrawableTextView) bindings[2]
            , (DrawableTextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ExpandTextView) bindings[11]
            , (TextView) bindings[4]
            , (CommonBreakIceView) bindings[9]
            );
        // Clears the binding tags used during mapping, so the views' tags are free again.
        this.ivVip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvComment.setTag(null);
        this.tvAge.setTag(null);
        this.tvLike.setTag(null);
        this.tvLocation.setTag(null);
        this.tvNickname.setTag(null);
        this.tvCreatedTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind without a post change; executeBindings treats it
                // like 0x1 through the 0x3 mask.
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
        // setPost passes the same id to notifyPropertyChanged; any other id returns false and
        // leaves the post untouched.
        if (4 == variableId) {
            setPost((PostBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable PostBean Post) {
        this.mPost = Post;
        synchronized(this) {
            // OR-ing keeps any bits already pending, such as those of an invalidateAll that has
            // not run yet.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is scheduled, so the views still show the old post
        // until executeBindings runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setPost that arrives during the pass
        // raises new flags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostBean post = mPost;
        String tvCommentText = null;
        int postLikes = 0;
        int postComments;
        boolean postCommentsZero;
        boolean postLikesZero;
        int ivVipVisibility;
        int tvLocationVisibility;
        String postNickname;
        String postAgeString;
        String postCreatedTime;
        String postLocationWithDistance;

        // Runs when the post changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            String postVip;
            int postAge;
            if (post != null) {
                postVip = post.getVip();
                postNickname = post.getNickname();
                postAge = post.getAge();
                postCreatedTime = post.getCreatedTime();
                postLikes = post.getLikes();
                postLocationWithDistance = post.getLocationWithDistance();
                postComments = post.getComments();
            }
            else {
                // A null post yields null texts and zero counts, so the age view shows "0" and the
                // like and comment views show their fixed labels.
                postVip = null;
                postNickname = null;
                postCreatedTime = null;
                postLocationWithDistance = null;
                postComments = 0;
                postAge = 0;
                postLikes = 0;
            }
            boolean postVipEmpty = TextUtils.isEmpty(postVip);
            postAgeString = String.valueOf(postAge);
            postLikesZero = postLikes == 0;
            boolean postLocationEmpty = TextUtils.isEmpty(postLocationWithDistance);
            postCommentsZero = postComments == 0;
            // the higher bits record which branch each condition took
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x4 means likes is non-zero and a count string is needed, while 0x8 means
                // the label is used instead.
                if(postLikesZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(postLocationEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // In the same way, 0x100 marks a non-zero comment count and 0x200 a zero one.
                if(postCommentsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // A null or empty location hides tvLocation entirely instead of leaving a blank line.
            tvLocationVisibility = postLocationEmpty ? View.GONE : View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(!postVipEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // A vip string that is not null or empty shows the badge, whatever its content;
            // otherwise the badge is hidden.
            ivVipVisibility = !postVipEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never written to views, because every setter below is guarded by
            // the same 0x3 check.
            postNickname = null;
            postAgeString = null;
            postCreatedTime = null;
            postLocationWithDistance = null;
            postComments = 0;
            tvLocationVisibility = 0;
            ivVipVisibility = 0;
            postCommentsZero = false;
            postLikesZero = false;
        }
        // Built only when bit 0x4 was set above. For example, likes = 12 gives "12", while likes =
        // 0 leaves null and the label is chosen below.
        String postLikesString = (dirtyFlags & 0x4L) != 0 ? String.valueOf(postLikes) : null;
        String postCommentsString = (dirtyFlags & 0x100L) != 0 ? String.valueOf(postComments) : null;
        String tvLikeText;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, comments = 0 picks the fixed label, while comments = 5 gives "5" from
            // postCommentsString.
            tvCommentText = postCommentsZero ? "评论" : postCommentsString;
            tvLikeText = postLikesZero ? "赞" : postLikesString;
        }
        else {
            tvLikeText = null;
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so repeated binds of the same post leave the text views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivVip.setVisibility(ivVipVisibility);
            TextViewBindingAdapter.setText(this.tvComment, tvCommentText);
            TextViewBindingAdapter.setText(this.tvAge, postAgeString);
            TextViewBindingAdapter.setText(this.tvLike, tvLikeText);
            TextViewBindingAdapter.setText(this.tvLocation, postLocationWithDistance);
            this.tvLocation.setVisibility(tvLocationVisibility);
            TextViewBindingAdapter.setText(this.tvNickname, postNickname);
            TextViewBindingAdapter.setText(this.tvCreatedTime, postCreatedTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post
        flag 1 (0x2L): null
    flag mapping end*/
}
