/*
 * Concrete holder for the member selection layout. A static table gives each id'd view a slot,
 * mapBindings walks the inflated tree once to fill a 14-slot array, and the constructor casts
 * those slots into the parent's fields. Binding state is one dirty-flag word guarded by the
 * instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without writing to any view.
 */
package com.fennedex.im.team.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.R;

public class TeamFamilyMemberSelectBindingImpl extends TeamFamilyMemberSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so ids use slots 1 to 13. For example, R.id.cb_all maps to 11, and the
   * constructor reads bindings[11] as cbAll. Slot numbers must stay unique and below the count
   * given to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.cl_search, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.cl_at_all, 5);
    sViewsWithIds.put(R.id.iv_at_all, 6);
    sViewsWithIds.put(R.id.v_deliver_at, 7);
    sViewsWithIds.put(R.id.gender_bar, 8);
    sViewsWithIds.put(R.id.vp_container, 9);
    sViewsWithIds.put(R.id.fl_bottom, 10);
    sViewsWithIds.put(R.id.cb_all, 11);
    sViewsWithIds.put(R.id.tv_confirm, 12);
    sViewsWithIds.put(R.id.v_deliver, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TeamFamilyMemberSelectBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the root slot plus the thirteen slots in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private TeamFamilyMemberSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    // The root is kept privately rather than in a public field. Its tag is cleared before
    // setRootTag associates this binding with the root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set and schedules a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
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
      // Any nonzero value counts as pending; only bit 0x1 is ever set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports success without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means no change was handled; the constructor registered no observed fields (count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
