/*
 * Shows or hides the action menu's header row and divider from a single Boolean variable,
 * showHeader. setShowHeader stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings reads and clears the mask under the object lock. If
 * either bit was set, it applies one visibility to both llHeader and vDivider, so the two always
 * change together. The other views are only located here, never written.
 */
package com.fennedex.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.common.BR;
import com.fennedex.android.common.R;

public class CommonDialogActionMenuBindingImpl extends CommonDialogActionMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 6 given to mapBindings exceeds the highest slot, 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_header, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nick, 3);
    sViewsWithIds.put(R.id.v_divider, 4);
    sViewsWithIds.put(R.id.ll_action_container, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonDialogActionMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CommonDialogActionMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2, the RoundCornerImageView, is passed first and slot 4, a plain View, last. Each cast
    // must match the widget class at that id in the layout, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
      , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // A value that is not a Boolean makes this cast throw ClassCastException.
    if (BR.showHeader == variableId) {
      setShowHeader((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowHeader(@Nullable java.lang.Boolean ShowHeader) {
    this.mShowHeader = ShowHeader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.showHeader);
    super.requestRebind();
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
    // Mask 0x3 covers both the variable bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false, so an unset or null showHeader hides both views. For
      // example, TRUE gives VISIBLE and null gives GONE.
      int visibility = androidx.databinding.ViewDataBinding.safeUnbox(mShowHeader) ? View.VISIBLE : View.GONE;
      this.llHeader.setVisibility(visibility);
      this.vDivider.setVisibility(visibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
