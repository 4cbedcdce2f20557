/*
 * Implements the explore item binding. mapBindings fills 8 slots: the root in slot 0, the three
 * views that receive data in slots 1 to 3, located by their binding tags, and four id-only views
 * in slots 4 to 7. Two dirty bits drive rebinding. Bit 0 is set by setRcmd and bit 1 by
 * invalidateAll. executeBindings snapshots and clears the bits, then pushes the bean's nickname,
 * text and likes into their views whenever either bit was set.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.BR;
import com.fennedex.android.common.R;

public class LayoutExploreItemBindingImpl extends LayoutExploreItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only views without a binding expression need an id entry. The three bound views get slots 1
    // to 3 through their tags.
    sViewsWithIds.put(R.id.lyt_cover, 4);
    sViewsWithIds.put(R.id.iv_thumb, 5);
    sViewsWithIds.put(R.id.iv_video, 6);
    sViewsWithIds.put(R.id.iv_avatar, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LayoutExploreItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots means the root, three tag-located views and four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutExploreItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order follows the superclass parameters. For example, slot 3 goes to cbLikes, slot
    // 1 to tvDescription and slot 2 to tvNickname.
    super(bindingComponent, root, 0
      , (com.fennedex.base.views.AdapterView) bindings[3]
      , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[7]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // mapBindings located these views through their binding tags. Once mapped, the tags are set to
    // null.
    this.cbLikes.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvDescription.setTag(null);
    this.tvNickname.setTag(null);
    // Links this binding to the root view so bind(View) can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1, the full-invalidation bit, which is separate from bit 0 used for rcmd
        // changes.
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
    // Only BR.rcmd is accepted. Any other id returns false and leaves state unchanged. A value
    // that is not a PostRecommendBean makes the cast throw ClassCastException.
    if (BR.rcmd == variableId) {
      setRcmd((com.fennedex.android.kit.common.api.bean.post.PostRecommendBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRcmd(@Nullable com.fennedex.android.kit.common.api.bean.post.PostRecommendBean Rcmd) {
    // The field is written before the dirty bit is set, so the next pass reads the new value.
    this.mRcmd = Rcmd;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding that rcmd changed, then schedules a rebind.
    notifyPropertyChanged(BR.rcmd);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits under the lock. A setRcmd call during the rest of this pass sets
      // new bits and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.fennedex.android.kit.common.api.bean.post.PostRecommendBean rcmd = mRcmd;
    java.lang.String rcmdNickname = null;
    java.lang.String rcmdText = null;
    java.lang.String rcmdLikes = null;

    // The mask 0x3 tests both bits. For example, after setRcmd the flags are 0x1, and 0x1 & 0x3 =
    // 0x1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three strings stay null, and null is what the adapters
                // receive.
                if (rcmd != null) {
                    // read Rcmd.nickname
                    rcmdNickname = rcmd.getNickname();
                    // read Rcmd.likes
                    rcmdLikes = rcmd.getLikes();
                    // read Rcmd.text
                    rcmdText = rcmd.getText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Likes goes through the static adapter AdapterView.setDescription. Text and nickname
            // go through the standard TextView adapter.
            com.fennedex.base.views.AdapterView.setDescription(this.cbLikes, rcmdLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, rcmdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, rcmdNickname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): rcmd
      flag 1 (0x2L): null
    flag mapping end*/
}
