/*
 * Concrete data binding for the report layout. It finds the root LinearLayout and six views with
 * ids once, hands those views to the base class as public fields, and tags the root with this
 * binding. The layout has no variables or expressions, so the dirty flag only records that a first
 * pass is pending, and executeBindings just clears it.
 */
package com.fennedex.android.moments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.moments.R;

public class DiscoverActivityReportOtherBindingImpl extends DiscoverActivityReportOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each layout id maps to its slot in the bindings array. Slot 0 is the root, so mapBindings is
    // asked for 7 slots, one more than the six entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.edit_content, 2);
    sViewsWithIds.put(R.id.photo_grid_view, 3);
    sViewsWithIds.put(R.id.rl_header, 4);
    sViewsWithIds.put(R.id.text_num, 5);
    sViewsWithIds.put(R.id.tv_submit, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DiscoverActivityReportOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DiscoverActivityReportOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, which the mapper matched to pick this class. setRootTag then
    // stores this binding on the root so DataBindingUtil.getBinding can find it.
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
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}

