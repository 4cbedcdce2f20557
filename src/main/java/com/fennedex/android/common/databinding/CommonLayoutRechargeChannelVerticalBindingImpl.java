/*
 * Builds the vertical recharge-channel binding from an inflated LinearLayout root. mapBindings
 * fills nine slots, with the root at 0 and eight views with ids at 1 to 8, and the constructor
 * casts them into the parent's parameter order. The layout has no variables, so the binding keeps
 * only a pending-rebind flag in mDirtyFlags, which is guarded by the instance lock and cleared in
 * executeBindings.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class CommonLayoutRechargeChannelVerticalBindingImpl extends CommonLayoutRechargeChannelVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 9 given to mapBindings exceeds the highest slot, 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_pay_type, 1);
    sViewsWithIds.put(R.id.rl_pay_type_wx, 2);
    sViewsWithIds.put(R.id.iv_wx_selector, 3);
    sViewsWithIds.put(R.id.tv_wx_tips, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.rl_pay_type_alipay, 6);
    sViewsWithIds.put(R.id.iv_alipay_selector, 7);
    sViewsWithIds.put(R.id.tv_alipay_tips, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonLayoutRechargeChannelVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CommonLayoutRechargeChannelVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The mapping from slot to parameter is: divider 5, ivAlipaySelector 7, ivWxSelector 3,
    // llPayType 1, rlPayTypeAlipay 6, rlPayTypeWx 2, tvAlipayTips 8, tvWxTips 4. Reordering
    // sViewsWithIds without updating these indices breaks the casts or swaps views.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the initial all-ones flag to bit 0 and asks for a rebind, so the new binding starts
    // out pending.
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
    // The value is never stored and true is always returned, whatever the variableId.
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
