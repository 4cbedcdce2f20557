/*
 * Data-binding base type for the chat_dialog_function_desc layout. It holds typed references to a
 * close ImageView and to title and content TextViews. inflate and bind build it through the
 * default DataBindingComponent and cast the result to this type, and callers fill the text and
 * attach a close handler through the public fields.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.im.chat.ui.R;

/**
 * Binding for chat_dialog_function_desc: title and description with a close icon.
 */
public abstract class ChatDialogFunctionDescBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes the views in close, title, content order.
   */
  protected ChatDialogFunctionDescBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvTitle, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  /**
   * When attachToRoot is true, the layout is added to root. The cast depends on the layout being
   * mapped to this class.
   */
  @NonNull
  public static ChatDialogFunctionDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ChatDialogFunctionDescBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_dialog_function_desc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDialogFunctionDescBinding bind(@NonNull View view) {
    // The view must come from chat_dialog_function_desc, or it will not map to this class.
    return (ChatDialogFunctionDescBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_dialog_function_desc);
  }
}
