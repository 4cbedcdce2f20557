/*
 * Builds the member profile dialog binding from an inflated tree. mapBindings fills 23 slots using
 * the id table. Unlike the other implementations, slot 0, the root, becomes the clRoot field
 * instead of a separate private root field. Because the layout has no variables, the dirty flag
 * only marks that a first bind is pending, and executeBindings clears it without touching any
 * view.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class MemberProfileDialogBindingImpl extends MemberProfileDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 22. Slot 0 is left for the root, which mapBindings fills itself.
    sViewsWithIds.put(R.id.v_outside_mask, 1);
    sViewsWithIds.put(R.id.v_menu_mask, 2);
    sViewsWithIds.put(R.id.v_card_bg, 3);
    sViewsWithIds.put(R.id.cl_avatar, 4);
    sViewsWithIds.put(R.id.iv_avatar, 5);
    sViewsWithIds.put(R.id.iv_more, 6);
    sViewsWithIds.put(R.id.anchor_point, 7);
    sViewsWithIds.put(R.id.tv_nick, 8);
    sViewsWithIds.put(R.id.tv_gender_age, 9);
    sViewsWithIds.put(R.id.tv_id, 10);
    sViewsWithIds.put(R.id.tv_signature, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.ll_bottom_action, 13);
    sViewsWithIds.put(R.id.tv_at, 14);
    sViewsWithIds.put(R.id.tv_follow, 15);
    sViewsWithIds.put(R.id.tv_gift, 16);
    sViewsWithIds.put(R.id.tv_chat, 17);
    sViewsWithIds.put(R.id.ll_menu, 18);
    sViewsWithIds.put(R.id.menu_report, 19);
    sViewsWithIds.put(R.id.menu_mute, 20);
    sViewsWithIds.put(R.id.menu_kick, 21);
    sViewsWithIds.put(R.id.menu_profile, 22);
  }

  public MemberProfileDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots means the root plus the 22 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private MemberProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot positions must match the superclass parameters. For example, slot 7 goes to
    // anchorPoint, slot 0 to clRoot and slot 1 to vOutsideMask.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[12]
      , (com.fennedex.android.common.ui.imageview.CircleImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[15]
      , (com.fennedex.android.common.ui.textview.DrawableTextView) bindings[9]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[2]
      , (android.view.View) bindings[1]
      );
    // The root's tag is set to null after mapping, and setRootTag then records this binding on the
    // root.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing, because no variables exist.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only effect, and it makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
