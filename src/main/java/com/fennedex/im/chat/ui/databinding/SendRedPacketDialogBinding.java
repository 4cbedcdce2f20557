/*
 * Declares the data-binding class for the red-packet send dialog layout. It holds the dialog's
 * title, close and background images, the coin, count and message inputs, the send button and the
 * tip texts. Every static inflate overload ends in ViewDataBinding.inflateInternal with the
 * chat_ui_dialog_red_packet_send layout, and the bind overloads wrap existing views. Overloads
 * without a component argument use DataBindingUtil's default component. The class is abstract, so
 * the library returns a concrete subclass such as SendRedPacketDialogBindingImpl.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennedex.im.chat.ui.R;

public abstract class SendRedPacketDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etCoins;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInputs;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvLabelCoins;

  @NonNull
  public final TextView tvLabelCount;

  @NonNull
  public final TextView tvTipsExpire;

  @NonNull
  public final TextView tvTipsFun;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the root, the number of observed local fields and the views it found. Each
   * field is assigned once here and never reassigned.
   */
  public SendRedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, ConstraintLayout clRoot, EditText etCoins, EditText etCount,
      EditText etMessage, ImageView ivBg, ImageView ivClose, LinearLayout llInputs,
      LinearLayout llTips, TextView tvLabelCoins, TextView tvLabelCount, TextView tvTipsExpire,
      TextView tvTipsFun, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clRoot = clRoot;
    this.etCoins = etCoins;
    this.etCount = etCount;
    this.etMessage = etMessage;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llInputs = llInputs;
    this.llTips = llTips;
    this.tvLabelCoins = tvLabelCoins;
    this.tvLabelCount = tvLabelCount;
    this.tvTipsExpire = tvTipsExpire;
    this.tvTipsFun = tvTipsFun;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SendRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the deprecated overloads
    // hold all the inflation logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendRedPacketDialogBinding>inflateInternal(inflater, R.layout.chat_ui_dialog_red_packet_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SendRedPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog is inflated detached.
    return ViewDataBinding.<SendRedPacketDialogBinding>inflateInternal(inflater, R.layout.chat_ui_dialog_red_packet_send, null, false, component);
  }

  public static SendRedPacketDialogBinding bind(@NonNull View view) {
    // Uses the default component, then defers to the deprecated two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendRedPacketDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as the chat_ui_dialog_red_packet_send layout and casts the library's result
    // to this type.
    return (SendRedPacketDialogBinding)bind(component, view, R.layout.chat_ui_dialog_red_packet_send);
  }
}
