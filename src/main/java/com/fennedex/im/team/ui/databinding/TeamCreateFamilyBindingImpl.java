/*
 * Concrete binding for the create-family screen. It finds the layout's views, passes them to
 * TeamCreateFamilyBinding, and then only tracks whether a rebind is pending. The static table
 * sViewsWithIds gives each view id a slot in the array that mapBindings fills from the tree, and
 * the private constructor casts each slot to its view type. No variable or observed field is
 * bound, so setVariable, onFieldChange and executeBindings do no binding work. mDirtyFlags is the
 * only state and is read and written while synchronized on this.
 */
package com.fennedex.im.team.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.team.ui.R;

public class TeamCreateFamilyBindingImpl extends TeamCreateFamilyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root view, so the seven ids take slots 1 to 7; for example
    // R.id.et_name maps to 6, and bindings[6] later becomes etName.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.cv_avatar, 2);
    sViewsWithIds.put(R.id.ll_upload_hint, 3);
    sViewsWithIds.put(R.id.iv_upload_avatar_show, 4);
    sViewsWithIds.put(R.id.tv_upload_avatar, 5);
    sViewsWithIds.put(R.id.et_name, 6);
    sViewsWithIds.put(R.id.tv_btn_create, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TeamCreateFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 8 is one root slot plus seven id slots and must stay one more than the
    // highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TeamCreateFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (com.fennedex.android.common.ui.imageview.RoundCornerImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (com.fennedex.android.common.views.CommonTitleBar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the root ConstraintLayout, which has no public field and is kept here. Its tag is
    // cleared after mapping, and setRootTag then records this binding on root so a later bind of
    // the same view can find it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value of mDirtyFlags with the single bit 0x1; field
        // initialisers have already run by the time the constructor calls this.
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
    // Returns true for every variable id and stores nothing, because executeBindings reads no
    // variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, since no view takes a value from a variable;
    // hasPendingBindings then returns false until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
