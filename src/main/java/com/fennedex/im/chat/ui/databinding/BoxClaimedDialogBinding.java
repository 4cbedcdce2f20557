/*
 * Data-binding base type for the chat_ui_dialog_box_claimed layout. It holds typed references to
 * four TextViews: title, content, reward and button. inflate and bind build it through the default
 * DataBindingComponent and cast the result to this type. Callers then set text or click handlers
 * on the public fields.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.im.chat.ui.R;

/**
 * Binding for chat_ui_dialog_box_claimed: title, description, reward and button of the box dialog.
 */
public abstract class BoxClaimedDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvBtn;

  /**
   * The subclass looks up the four views and passes them in title, content, reward, button order.
   * localFieldCount is the number of observed fields.
   */
  protected BoxClaimedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvReward, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvReward = tvReward;
    this.tvBtn = tvBtn;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated layout is added to root. The
   * cast depends on this layout being a data-binding layout mapped to this class.
   */
  @NonNull
  public static BoxClaimedDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (BoxClaimedDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_ui_dialog_box_claimed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BoxClaimedDialogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this same layout. A view from another layout
    // does not map to this class.
    return (BoxClaimedDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_ui_dialog_box_claimed);
  }
}
