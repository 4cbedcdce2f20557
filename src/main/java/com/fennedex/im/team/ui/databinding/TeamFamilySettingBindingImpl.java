/*
 * Concrete holder for the family settings layout. A static table assigns slots 1 to 28 to the id'd
 * views, mapBindings fills a 29-slot array from the inflated tree, and the constructor casts each
 * slot into the parent's fields, keeping slot 0 as a private LinearLayout. A dirty-flag word
 * guarded by the instance lock tracks pending work. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package com.fennedex.im.team.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.R;

public class TeamFamilySettingBindingImpl extends TeamFamilySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers need not follow argument order. For example, R.id.cl_approve is 22, yet
   * bindings[22] is the first constructor argument, because clApprove sorts first among the
   * fields. Each number must stay unique and below 29.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.cl_avatar, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.iv_avatar_setting, 4);
    sViewsWithIds.put(R.id.v_deliver_avatar, 5);
    sViewsWithIds.put(R.id.cl_name, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.iv_name_setting, 8);
    sViewsWithIds.put(R.id.v_deliver_name, 9);
    sViewsWithIds.put(R.id.cl_intro, 10);
    sViewsWithIds.put(R.id.iv_intro_setting, 11);
    sViewsWithIds.put(R.id.v_deliver_intro, 12);
    sViewsWithIds.put(R.id.cl_notice, 13);
    sViewsWithIds.put(R.id.iv_notice_setting, 14);
    sViewsWithIds.put(R.id.v_deliver_notice, 15);
    sViewsWithIds.put(R.id.cl_condition, 16);
    sViewsWithIds.put(R.id.iv_condition_setting, 17);
    sViewsWithIds.put(R.id.v_deliver_mute, 18);
    sViewsWithIds.put(R.id.cl_mute, 19);
    sViewsWithIds.put(R.id.switch_button_mute, 20);
    sViewsWithIds.put(R.id.v_deliver_approve, 21);
    sViewsWithIds.put(R.id.cl_approve, 22);
    sViewsWithIds.put(R.id.tv_hint_num, 23);
    sViewsWithIds.put(R.id.iv_approve_setting, 24);
    sViewsWithIds.put(R.id.v_deliver_remove, 25);
    sViewsWithIds.put(R.id.cl_remove, 26);
    sViewsWithIds.put(R.id.iv_remove_setting, 27);
    sViewsWithIds.put(R.id.tv_btn, 28);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public TeamFamilySettingBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the root slot plus the twenty-eight slots in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private TeamFamilySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view found at that slot. For example, slot 3 must hold a
    // RoundCornerImageView and slot 20 a SwitchButton, or the cast throws ClassCastException
    // during construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.ImageView) bindings[24]
        , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[27]
        , (com.fennedex.base.views.SwitchButton) bindings[20]
        , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[25]
        );
    // The root LinearLayout stays private. Its tag is cleared before setRootTag associates this
    // binding with the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x1 and schedules a rebind, so the binding reports pending work until
    // executeBindings first runs.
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
      // Any nonzero value means pending; only bit 0x1 is ever set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means nothing was handled; no observed fields were registered (count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock is the whole binding pass.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
