/*
 * Binds a labelled text-input row: an EditText and a label TextView, driven by three String
 * variables for the entered text, the hint and the label. The getters read the protected fields
 * directly. The setters are abstract, and the concrete subclass implements them to store the
 * value, mark it dirty and schedule a rebind. The @Bindable fields give the binding ids
 * BR.editText, BR.hintText and BR.labelText, through which setVariable and property-change
 * notifications identify each value.
 */
package com.fennedex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.user.R;

/**
 * Base binding for R.layout.layout_edit_input_item.
 */
public abstract class LayoutEditInputItemBinding extends ViewDataBinding {

  /**
   * Set once by the constructor. The subclass's executeBindings writes the text and the hint into
   * it, and its typed text flows back into editText.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvLabel;


  /**
   * Holds the current input text and is read by getEditText. Only the subclass's setter should
   * change it, so that dirty flags and notifications stay in step.
   */
  @Bindable
  protected String mEditText;

  @Bindable
  protected String mHintText;

  @Bindable
  protected String mLabelText;

  protected LayoutEditInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvLabel = tvLabel;
  }

  /**
   * The subclass must store the value and arrange a rebind. Writing mEditText directly would skip
   * both, and the view would not update.
   */
  public abstract void setEditText(@Nullable String editText);

  /**
   * Returns the last stored value, which may trail the view until typed text has been written
   * back.
   */
  @Nullable
  public String getEditText() {
    return mEditText;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public String getHintText() {
    return mHintText;
  }

  public abstract void setLabelText(@Nullable String labelText);

  @Nullable
  public String getLabelText() {
    return mLabelText;
  }

  /**
   * attachToRoot true adds the row to root. Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutEditInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_edit_input_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEditInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditInputItemBinding>inflateInternal(inflater, R.layout.layout_edit_input_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_edit_input_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEditInputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditInputItemBinding>inflateInternal(inflater, R.layout.layout_edit_input_item, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static LayoutEditInputItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutEditInputItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEditInputItemBinding)bind(component, view, R.layout.layout_edit_input_item);
  }
}
