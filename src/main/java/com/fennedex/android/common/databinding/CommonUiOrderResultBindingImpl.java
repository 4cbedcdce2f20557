/*
 * Builds a CommonUiOrderResultBinding from an inflated tree with a LinearLayout root, finding its
 * nine views by id and passing them to the superclass. mapBindings fills a ten-slot array. The
 * private constructor then casts each slot, clears and sets the root's tags, and calls
 * invalidateAll so a first rebind is scheduled. The layout binds no data, so the rebind only
 * clears the dirty flags.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class CommonUiOrderResultBindingImpl extends CommonUiOrderResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 10 given to mapBindings exceeds the highest slot, 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_result, 1);
    sViewsWithIds.put(R.id.tv_order_result, 2);
    sViewsWithIds.put(R.id.tv_order_coins_num, 3);
    sViewsWithIds.put(R.id.rl_purchase_coins, 4);
    sViewsWithIds.put(R.id.tv_purchase_coins, 5);
    sViewsWithIds.put(R.id.rl_reward_coins, 6);
    sViewsWithIds.put(R.id.tv_reward_coins, 7);
    sViewsWithIds.put(R.id.rl_total_coins, 8);
    sViewsWithIds.put(R.id.tv_total_coins, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonUiOrderResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CommonUiOrderResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the put order in the static block, while parameters are alphabetical: ivResult
    // 1, rlPurchaseCoins 4, rlRewardCoins 6, rlTotalCoins 8, tvOrderCoinsNum 3, tvOrderResult 2,
    // tvPurchaseCoins 5, tvRewardCoins 7, tvTotalCoins 9. Adding a view means adding a new put, a
    // larger mapBindings size and a matching argument here.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.RelativeLayout) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so there are no observed fields and this returns false
    // for any change.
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
