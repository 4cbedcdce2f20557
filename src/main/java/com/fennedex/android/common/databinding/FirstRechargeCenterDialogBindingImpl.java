/*
 * Builds this dialog's binding from an inflated view tree. A static table gives each view id a
 * slot in the array that mapBindings fills. The constructor collects the 16 slots and hands the
 * views to the superclass in its parameter order, keeping slot 0, the root, for itself. The layout
 * has no variables, so the dirty-flag methods only record that a first bind is pending, and
 * executeBindings just clears that record.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class FirstRechargeCenterDialogBindingImpl extends FirstRechargeCenterDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 to 15. Slot 0 is not listed because mapBindings fills it with the root
    // view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_root, 1);
    sViewsWithIds.put(R.id.ll_timer, 2);
    sViewsWithIds.put(R.id.cv_hour, 3);
    sViewsWithIds.put(R.id.cv_minute, 4);
    sViewsWithIds.put(R.id.cv_second, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.cl_coins, 7);
    sViewsWithIds.put(R.id.iv_coins_less, 8);
    sViewsWithIds.put(R.id.tv_coins_less, 9);
    sViewsWithIds.put(R.id.iv_coins_more, 10);
    sViewsWithIds.put(R.id.tv_coins_more, 11);
    sViewsWithIds.put(R.id.payment_selector, 12);
    sViewsWithIds.put(R.id.tv_btn, 13);
    sViewsWithIds.put(R.id.tv_tips, 14);
    sViewsWithIds.put(R.id.iv_close, 15);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FirstRechargeCenterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots means the root plus the 15 id-mapped views. A larger id index would fall outside
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FirstRechargeCenterDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the superclass parameter in that position. For example, slot 7 holds
    // cl_coins and goes to clCoins, and slot 1 holds cl_root and goes to clRoot.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (cn.iwgang.countdownview.CountdownView) bindings[3]
      , (cn.iwgang.countdownview.CountdownView) bindings[4]
      , (cn.iwgang.countdownview.CountdownView) bindings[5]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[2]
      , (com.fennedex.android.common.ui.layout.PaymentViewHorizontalSelector) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[6]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so bind(View) can later return this instance for that
    // view.
    setRootTag(root);
    // Marks the binding dirty and schedules a bind pass.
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
      // Returns true for any id and stores nothing, because the layout has no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views. Clearing the flags makes hasPendingBindings report
      // false afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
