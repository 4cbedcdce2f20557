/*
 * Connects the red-packet countdown layout to the fields of CommonUiRedPacketCountdownBinding; the
 * layout has a FrameLayout root holding an ImageView, a ProgressBar and a TextView. The public
 * constructor has mapBindings collect those views into an array using the id-to-slot table. The
 * private constructor then casts each slot to its field type. There are no variables or observed
 * fields, so the dirty flag only marks that a rebind was asked for, and executeBindings just
 * clears it.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.R;

public class CommonUiRedPacketCountdownBindingImpl extends CommonUiRedPacketCountdownBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 4 given to mapBindings exceeds the highest slot, 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_red_packet, 1);
    sViewsWithIds.put(R.id.pb_countdown, 2);
    sViewsWithIds.put(R.id.tv_amount, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public CommonUiRedPacketCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // In the array, each view sits at the slot its id maps to, and the root sits at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CommonUiRedPacketCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view after its plain tag was cleared, so the binding can
    // later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the field's all-ones initial value. One bit is enough since nothing else is
        // tracked, and zero means no rebind is pending.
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
