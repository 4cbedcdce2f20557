/*
 * Fills FirstRechargeBottomDialogBinding from a LinearLayout root. mapBindings walks the view tree
 * and stores each view with an id at the slot sViewsWithIds gives it, in a twelve-entry array with
 * the root at 0. The private constructor then casts every slot to the type of the matching parent
 * field. There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class FirstRechargeBottomDialogBindingImpl extends FirstRechargeBottomDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 12 given to mapBindings exceeds the highest slot, 11.
    sViewsWithIds = new SparseIntArray();
    // Slots follow the order here, from iv_close at 1 through tv_tips at 11. Each number must be
    // unique and stay below the array size.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_timer, 3);
    sViewsWithIds.put(R.id.cv_hour, 4);
    sViewsWithIds.put(R.id.cv_minute, 5);
    sViewsWithIds.put(R.id.cv_second, 6);
    sViewsWithIds.put(R.id.tv_coins_less, 7);
    sViewsWithIds.put(R.id.tv_coins_more, 8);
    sViewsWithIds.put(R.id.payment_selector, 9);
    sViewsWithIds.put(R.id.tv_btn, 10);
    sViewsWithIds.put(R.id.tv_tips, 11);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FirstRechargeBottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FirstRechargeBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parent parameters are in field-name order, so slots are picked out of order. cvHour,
    // cvMinute and cvSecond take 4, 5 and 6, ivClose takes 1, and tvTitle, the last parameter,
    // takes 2.
    super(bindingComponent, root, 0
      , (cn.iwgang.countdownview.CountdownView) bindings[4]
      , (cn.iwgang.countdownview.CountdownView) bindings[5]
      , (cn.iwgang.countdownview.CountdownView) bindings[6]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (com.fennedex.android.common.ui.layout.PaymentViewHorizontalSelector) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches the binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Any variableId is accepted and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flag is taken and reset under the lock invalidateAll also holds, so a request made in
      // between stays pending.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
