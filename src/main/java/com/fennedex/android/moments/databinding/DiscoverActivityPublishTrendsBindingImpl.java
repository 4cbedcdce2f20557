/*
 * Builds the publish-trends binding from a nine-slot array: slot 0 holds the root LinearLayout,
 * and slots 1 to 8 hold the id'd views in the order of sViewsWithIds. These slots feed the super
 * constructor in its parameter order. No variables or observed fields exist, so setVariable always
 * reports success and onFieldChange always returns false. executeBindings only clears the dirty
 * flag.
 */
package com.fennedex.android.moments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.moments.R;

public class DiscoverActivityPublishTrendsBindingImpl extends DiscoverActivityPublishTrendsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow the id names alphabetically, from et_post_text to tv_publish. That order
    // matches the super constructor's parameters.
    sViewsWithIds.put(R.id.et_post_text, 1);
    sViewsWithIds.put(R.id.iv_delete_location, 2);
    sViewsWithIds.put(R.id.lly_head, 3);
    sViewsWithIds.put(R.id.photo_grid_view, 4);
    sViewsWithIds.put(R.id.rl_location, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_location, 7);
    sViewsWithIds.put(R.id.tv_publish, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DiscoverActivityPublishTrendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 9 covers the root plus the eight id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DiscoverActivityPublishTrendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, since no observable is tracked.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value leaves hasPendingBindings true until executeBindings sets the flags back
      // to 0.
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

  /**
   * Starts at all ones, and the constructor's invalidateAll then replaces that with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

