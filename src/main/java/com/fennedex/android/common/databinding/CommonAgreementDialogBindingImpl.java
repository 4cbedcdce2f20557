/*
 * Connects the agreement dialog's String variables to its TextViews through a bit mask of pending
 * changes. Each setter stores its value, sets its own bit and asks for a rebind. executeBindings
 * later reads and clears the mask under the object lock and copies only the changed, non-null
 * values into tvTitle, tvAgree and tvDisagree. invalidateAll sets a separate bit that every check
 * also tests, which forces all three views to refresh.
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

public class CommonAgreementDialogBindingImpl extends CommonAgreementDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root. The size 5 given to mapBindings exceeds the highest slot, 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tv_disagree, 3);
    sViewsWithIds.put(R.id.tv_agree, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CommonAgreementDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the whole view array before any field is assigned, so the private constructor
    // receives every view in one step.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CommonAgreementDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order. Slot 4
    // (tv_agree) goes first as tvAgree and slot 1 (tv_title) goes last as tvTitle. The 0 means no
    // observable fields are watched, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first binding pass writes every non-null variable.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.agreeButtonText == variableId) {
      setAgreeButtonText((java.lang.String) variable);
    }
    else if (BR.disagreeButtonText == variableId) {
      setDisagreeButtonText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setAgreeButtonText(@Nullable java.lang.String AgreeButtonText) {
    this.mAgreeButtonText = AgreeButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.agreeButtonText);
    super.requestRebind();
  }

  @Override
  public void setDisagreeButtonText(@Nullable java.lang.String DisagreeButtonText) {
    this.mDisagreeButtonText = DisagreeButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.disagreeButtonText);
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
    // Mask 0x9 is the title bit 0x1 plus the full-refresh bit 0x8. A null title skips setText, so
    // the view keeps its current text.
    if ((dirtyFlags & 0x9L) != 0 && mTitle != null) {
      this.tvTitle.setText(mTitle);
    }
    // Mask 0xa is 0x2 | 0x8. For example, after only setTitle the dirtyFlags value is 0x1, so this
    // label is left untouched.
    if ((dirtyFlags & 0xaL) != 0 && mAgreeButtonText != null) {
      this.tvAgree.setText(mAgreeButtonText);
    }
    if ((dirtyFlags & 0xcL) != 0 && mDisagreeButtonText != null) {
      this.tvDisagree.setText(mDisagreeButtonText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
