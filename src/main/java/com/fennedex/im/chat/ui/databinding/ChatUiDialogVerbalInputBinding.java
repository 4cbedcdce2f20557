/*
 * Declares the fields and static entry points for the text input dialog layout as a data binding:
 * a card, an EditText, an emoji icon and container, a counter and cancel and confirm labels inside
 * a RelativeLayout root. A subclass, ChatUiDialogVerbalInputBindingImpl here, resolves the views
 * and passes them to the constructor. Callers obtain instances through inflate or bind. Each of
 * these hands the layout id to the data binding library and uses DataBindingUtil's default
 * component when none is given.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.chat.ui.R;

public abstract class ChatUiDialogVerbalInputBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvContent;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flEmojiContainer;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final RelativeLayout rlRootContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCounter;

  /**
   * Public so that subclasses can supply the resolved views; the arguments follow field name
   * order, not the layout's view order.
   */
  public ChatUiDialogVerbalInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContent, EditText etInput, FrameLayout flEmojiContainer,
      ImageView ivEmoji, RelativeLayout rlRootContainer, TextView tvCancel, TextView tvConfirm,
      TextView tvCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.etInput = etInput;
    this.flEmojiContainer = flEmojiContainer;
    this.ivEmoji = ivEmoji;
    this.rlRootContainer = rlRootContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCounter = tvCounter;
  }

  /**
   * With no parent, the root gets no parent layout params until it is added to a container.
   */
  @NonNull
  public static ChatUiDialogVerbalInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatUiDialogVerbalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatUiDialogVerbalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_ui_dialog_verbal_input and returns the binding created for it;
    // component may be null.
    return ViewDataBinding.<ChatUiDialogVerbalInputBinding>inflateInternal(inflater, R.layout.chat_ui_dialog_verbal_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatUiDialogVerbalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ChatUiDialogVerbalInputBinding>inflateInternal(inflater, R.layout.chat_ui_dialog_verbal_input, null, false, component);
  }

  public static ChatUiDialogVerbalInputBinding bind(@NonNull View view) {
    // Resolves the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatUiDialogVerbalInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_ui_dialog_verbal_input, since that layout id selects which
    // binding the library builds for it.
    return (ChatUiDialogVerbalInputBinding)bind(component, view, R.layout.chat_ui_dialog_verbal_input);
  }
}
