/*
 * Concrete binding for the tariff dialog. A static table gives each view id a slot number. The
 * mapBindings call walks the root view once and fills an 11-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 10 hold the ids from the table. The private constructor passes
 * those slots to the superclass in the same order. The layout has no variables or observed fields,
 * so a rebind only clears the single dirty flag.
 */
package com.fennedex.android.rtc.yunxincallkit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennedex.android.rtc.yunxincallkit.R;

public class RTCDialogTariffBindingImpl extends RTCDialogTariffBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers here must match the bindings[] indices used in the private constructor; for
    // example, tv_cancel goes to slot 7, which becomes tvCancel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_audio, 1);
    sViewsWithIds.put(R.id.iv_video, 2);
    sViewsWithIds.put(R.id.ll_audio, 3);
    sViewsWithIds.put(R.id.ll_video, 4);
    sViewsWithIds.put(R.id.tv_audio, 5);
    sViewsWithIds.put(R.id.tv_audio_free_tips, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
    sViewsWithIds.put(R.id.tv_top_banner, 8);
    sViewsWithIds.put(R.id.tv_video, 9);
    sViewsWithIds.put(R.id.tv_video_free_tips, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RTCDialogTariffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private RTCDialogTariffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the inflated root carries, so the root view keeps no leftover tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit is ever used, because there is nothing finer-grained to track.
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
    // Stores nothing and reports every variable id as handled.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to write to the views; clearing the flag makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, so pending bindings are reported even before the constructor
   * narrows the value to 1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

