/*
 * Concrete binding for the post list layout. It maps four views with ids, plus the RelativeLayout
 * root, out of the inflated tree, passes them to the base class and marks the root as bound. With
 * no variables, each rebind pass only resets the dirty flag.
 */
package com.fennedex.android.moments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.moments.R;

public class DiscoverActivityUserPostListBindingImpl extends DiscoverActivityUserPostListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 receive the views with these ids and slot 0 receives the root, which is why
    // mapBindings gets a count of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_push, 1);
    sViewsWithIds.put(R.id.fl_post_list_container, 2);
    sViewsWithIds.put(R.id.publish_progress, 3);
    sViewsWithIds.put(R.id.title, 4);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DiscoverActivityUserPostListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DiscoverActivityUserPostListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (com.fennedex.android.common.views.PublishProgressView) bindings[3]
        , (com.fennedex.android.common.views.CommonTitleBar) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit 0x1 and requests a rebind, so hasPendingBindings reports true
    // until executeBindings sets the flags to 0.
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

  /**
   * The initializer runs before the constructor body, so this all-ones value is replaced by 0x1 in
   * invalidateAll. Once construction ends it holds 0x1 until a rebind clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

