/*
 * Concrete binding for the family chat screen. It maps the layout's ten identified views plus the
 * root into an array, casts each slot into TeamFamilyChatBinding's fields, and afterwards only
 * tracks whether a rebind is pending. No variable or observed field is bound, so setVariable,
 * onFieldChange and executeBindings do no view work. mDirtyFlags, read and written while
 * synchronized on this, is the only state.
 */
package com.fennedex.im.team.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.R;

public class TeamFamilyChatBindingImpl extends TeamFamilyChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 10 because slot 0 is the root; for example R.id.chat_container maps to
    // 8, and bindings[8] becomes chatContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.v_content_mask, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.cl_apply, 4);
    sViewsWithIds.put(R.id.tv_apply, 5);
    sViewsWithIds.put(R.id.tv_apply_num, 6);
    sViewsWithIds.put(R.id.iv_right, 7);
    sViewsWithIds.put(R.id.chat_container, 8);
    sViewsWithIds.put(R.id.ll_ait_tip, 9);
    sViewsWithIds.put(R.id.tv_ait_count, 10);
  }

  public TeamFamilyChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 11 is the root slot plus ten id slots and must stay one more than the highest slot
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private TeamFamilyChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, goes to clTeamRoot, so unlike layouts whose root has no field, no
    // separate root reference is kept here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (com.fennedex.android.common.views.CommonTitleBar) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[2]
        );
    // Clears the root's tag through clTeamRoot after mapping, then setRootTag records this binding
    // on root so a later bind of the same view finds it.
    this.clTeamRoot.setTag(null);
    setRootTag(root);
    // Leaves a binding pass pending right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with the single bit 0x1, the only bit this class uses.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since no view reads a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the flags and sets no view; hasPendingBindings stays false until invalidateAll
        // runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
