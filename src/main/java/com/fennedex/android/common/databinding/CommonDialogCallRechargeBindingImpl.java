/*
 * Finds the eighteen views with ids in the call recharge dialog in one tree walk and passes them,
 * cast to their widget types, to the base class. No variables are declared, so the binding pass
 * has nothing to write. The dirty mask only tracks whether a pass is pending: invalidateAll sets
 * it and executeBindings clears it under the object lock.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class CommonDialogCallRechargeBindingImpl extends CommonDialogCallRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 19 given to mapBindings exceeds the highest slot, 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_avatar_left, 2);
    sViewsWithIds.put(R.id.iv_call_type, 3);
    sViewsWithIds.put(R.id.iv_avatar_right, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.cv_countdown_view, 6);
    sViewsWithIds.put(R.id.tv_use, 7);
    sViewsWithIds.put(R.id.ll_first, 8);
    sViewsWithIds.put(R.id.tv_first_coins, 9);
    sViewsWithIds.put(R.id.tv_first_price, 10);
    sViewsWithIds.put(R.id.ll_second, 11);
    sViewsWithIds.put(R.id.tv_second_coins, 12);
    sViewsWithIds.put(R.id.tv_second_price, 13);
    sViewsWithIds.put(R.id.ll_more, 14);
    sViewsWithIds.put(R.id.iv_pay_type, 15);
    sViewsWithIds.put(R.id.tv_pay_type, 16);
    sViewsWithIds.put(R.id.tv_switch, 17);
    sViewsWithIds.put(R.id.tv_pay_btn, 18);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonDialogCallRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an Object array of 19 entries, indexed by the slots registered in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private CommonDialogCallRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor, not the slots. Slot 6 (cv_countdown_view) comes
    // first, then slots 2 and 4 for the left and right avatars, and slot 7 (tv_use) comes last.
    // Each cast must match the widget class at that id, or construction throws ClassCastException.
    super(bindingComponent, root, 0
      , (cn.iwgang.countdownview.CountdownView) bindings[6]
      , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[2]
      , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    // Slot 0 is the layout root, cast to LinearLayout. Its tag is cleared, and setRootTag records
    // this binding on root so a later bind(View) can find it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 only marks a pending pass; no view depends on it.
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
    // Nothing is stored, and every variable id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the mask together under the lock keeps a concurrent invalidateAll from
    // being lost between the read and the clear.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
