/*
 * Builds the post detail binding from a three-slot array: slot 0 holds the root RelativeLayout,
 * slot 1 the included send-break-ice binding and slot 2 the FrameLayout. Because the binding holds
 * an include, invalidation, the pending check and execution are all passed on to
 * layoutSendBreakIce. As a result, the outer binding reports pending work whenever the inner one
 * has some.
 */
package com.fennedex.android.moments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.moments.R;

public class DiscoverActivityPostDetailBindingImpl extends DiscoverActivityPostDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Declares that the include sits directly under slot 0, the root. Its binding goes into slot 1
    // and it uses R.layout.common_layout_send_break_ice, so the cast of bindings[1] below gets a
    // binding object, not a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"common_layout_send_break_ice"},
        new int[] {1},
        new int[] {R.layout.common_layout_send_break_ice});
    sViewsWithIds = new SparseIntArray();
    // The FrameLayout takes slot 2, after the include's slot.
    sViewsWithIds.put(R.id.discover_trends_detail_fragment_container, 2);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DiscoverActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DiscoverActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.fennedex.android.common.databinding.CommonLayoutSendBreakIceBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding under this one before invalidateAll reaches it.
    setContainedBinding(this.layoutSendBreakIce);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the inner binding as well, so that both are rebound on the next pass.
    layoutSendBreakIce.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are 0.
    if (layoutSendBreakIce.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings right after this binding clears its own flags.
    executeBindingsOn(layoutSendBreakIce);
  }

  /**
   * Starts at all ones, and the constructor's invalidateAll then replaces that with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

