/*
 * Gives typed access to the two text views of the common_layout_chat_up_and_like layout, tvChatUp
 * and tvLike. An instance comes from inflate, which inflates and binds the layout together, or
 * from bind, which wraps a tree already inflated from it. All overloads end in ViewDataBinding
 * with this layout's id. The non-deprecated ones pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and fixed once the constructor runs.
 */
package com.fennedex.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.fennedex.android.common.R;

/**
 * Binding for common_layout_chat_up_and_like. Each public field is a view with an id in that layout.
 */
public abstract class CommonLayoutChatUpAndLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChatUp;

  @NonNull
  public final TextView tvLike;

  /**
   * The subclass supplies both views already cast, in the order tvChatUp then tvLike.
   */
  protected CommonLayoutChatUpAndLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChatUp, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatUp = tvChatUp;
    this.tvLike = tvLike;
  }

  @NonNull
  public static CommonLayoutChatUpAndLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the inflated view is added to root. Otherwise
    // root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutChatUpAndLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutChatUpAndLikeBinding>inflateInternal(inflater, R.layout.common_layout_chat_up_and_like, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutChatUpAndLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommonLayoutChatUpAndLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller places the returned root itself.
    return ViewDataBinding.<CommonLayoutChatUpAndLikeBinding>inflateInternal(inflater, R.layout.common_layout_chat_up_and_like, null, false, component);
  }

  public static CommonLayoutChatUpAndLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static CommonLayoutChatUpAndLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a common_layout_chat_up_and_like inflation. The layout id given
    // here selects the binding that is then cast.
    return (CommonLayoutChatUpAndLikeBinding)bind(component, view, R.layout.common_layout_chat_up_and_like);
  }
}
