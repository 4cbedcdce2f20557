/*
 * Builds the gift-panel binding from an inflated tree whose root is the ConstraintLayout
 * cl_container. mapBindings fills a fifteen-slot array keyed by the id table below. The private
 * constructor hands each slot to the matching parent field, clears the root's tag and registers
 * this binding on the root. No variables or observable fields are bound, so after construction the
 * only work left is setting and clearing the dirty flag.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class CommonDialogGiftPanelBindingImpl extends CommonDialogGiftPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 15 given to mapBindings exceeds the highest slot, 14.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the layout's view order. For example, cl_bottom is stored at 5, so the
    // constructor passes bindings[5] as the first parent argument, clBottom.
    sViewsWithIds.put(R.id.cl_member, 1);
    sViewsWithIds.put(R.id.ll_member_selector, 2);
    sViewsWithIds.put(R.id.tv_recipient_name, 3);
    sViewsWithIds.put(R.id.ll_avatars, 4);
    sViewsWithIds.put(R.id.cl_bottom, 5);
    sViewsWithIds.put(R.id.vp_pager, 6);
    sViewsWithIds.put(R.id.indicator, 7);
    sViewsWithIds.put(R.id.ll_balance, 8);
    sViewsWithIds.put(R.id.tv_balance, 9);
    sViewsWithIds.put(R.id.ll_amount, 10);
    sViewsWithIds.put(R.id.tv_amount, 11);
    sViewsWithIds.put(R.id.iv_arrow, 12);
    sViewsWithIds.put(R.id.tv_btn, 13);
    sViewsWithIds.put(R.id.pb_animation, 14);
  }

  public CommonDialogGiftPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CommonDialogGiftPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ProgressBar) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[3]
      , (androidx.viewpager.widget.ViewPager) bindings[6]
      );
    // The root has no entry in the id table and arrives as bindings[0], so clContainer is the root
    // view itself. Its plain tag is nulled once mapping is done, and setRootTag then records this
    // binding on the root so that it can be looked up from the view.
    this.clContainer.setTag(null);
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
    // Reports success for any variable id without keeping the value.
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
      // Taking and zeroing the flags under the lock makes hasPendingBindings return false once a
      // rebind has run; there are no expressions to evaluate afterward.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
