/*
 * Binds the horizontal recharge-channel layout. Its LinearLayout root is slot 0 and ll_pay_type is
 * slot 1, and two groups of six ids take slots 2 to 7 and 8 to 13. mapBindings fills a 14-slot
 * array by id, and the constructor casts each slot to the view type the parent expects. Nothing is
 * bound from data. The only mutable state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings zeroes, always under the instance lock.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class CommonLayoutRechargeChannelHorizontalBindingImpl extends CommonLayoutRechargeChannelHorizontalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 14 given to mapBindings exceeds the highest slot, 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_pay_type, 1);
    sViewsWithIds.put(R.id.rl_pay_type_wx, 2);
    sViewsWithIds.put(R.id.ll_wx_pay, 3);
    sViewsWithIds.put(R.id.iv_wx_pay, 4);
    sViewsWithIds.put(R.id.tv_wx_pay_content, 5);
    sViewsWithIds.put(R.id.iv_wx_corner, 6);
    sViewsWithIds.put(R.id.tv_wx_tips, 7);
    sViewsWithIds.put(R.id.rl_pay_type_alipay, 8);
    sViewsWithIds.put(R.id.ll_alipay, 9);
    sViewsWithIds.put(R.id.iv_alipay, 10);
    sViewsWithIds.put(R.id.tv_alipay_content, 11);
    sViewsWithIds.put(R.id.iv_alipay_corner, 12);
    sViewsWithIds.put(R.id.tv_alipay_tips, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonLayoutRechargeChannelHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private CommonLayoutRechargeChannelHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order groups views by type, so the indices jump around: the ImageViews come
    // from slots 10, 12, 6 and 4, and the last TextView is slot 7, tv_wx_tips. A wrong index
    // throws ClassCastException only if the slot holds a different type; two views of the same
    // type would be swapped silently.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag so the layout's tag value does not stay on the view; setRootTag
    // then attaches this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is in use, so 0x1 marks the whole layout dirty; requestRebind schedules
        // executeBindings to clear it.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
