/*
 * Builds the function description binding by finding the close icon and the two TextViews by id,
 * then passing them to the base class. The layout has no variables, so invalidateAll only marks a
 * rebind as pending, and executeBindings clears that mark without touching any view.
 */
package com.fennedex.im.chat.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennedex.im.chat.ui.R;

/**
 * Binds R.layout.chat_dialog_function_desc: views looked up by id, no bound variables.
 */
public class ChatDialogFunctionDescBindingImpl extends ChatDialogFunctionDescBinding {
  /**
   * Maps each view id to its bindings slot. Slot 0 is the root, and the three views take slots 1
   * to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
  }

  /**
   * All bits set at the start, so a rebind is pending until the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChatDialogFunctionDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ChatDialogFunctionDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single flag 0x1 only means a rebind is pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and ignored, with success always reported.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind, so the pass only resets the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
