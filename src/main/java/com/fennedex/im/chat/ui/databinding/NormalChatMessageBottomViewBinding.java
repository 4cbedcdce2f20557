/*
 * Declares the typed view fields of the normal_chat_message_bottom_view data-binding layout: a
 * reply strip, the input bar with its buttons and edit text, a send button, team mute tips, the
 * action list and pager, a record view and an emoji picker. This class creates no instances
 * itself. Its static inflate and bind methods call ViewDataBinding's inflateInternal or bind with
 * the layout ID and cast the result to this type. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.kit.view.RecordView;
import com.fennedex.im.chat.ui.kit.view.emoji.EmojiPickerView;
import com.fennedex.im.chat.ui.view.RoundFrameLayout;

public abstract class NormalChatMessageBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatMessageActionContainer;

  @NonNull
  public final ViewPager2 chatMessageActionsPanel;

  /**
   * A ConstraintLayout Group shows or hides the views it references together, so setting its
   * visibility affects several input views at once.
   */
  @NonNull
  public final Group chatMessageEditInput;

  @NonNull
  public final EmojiPickerView chatMessageEmojiView;

  @NonNull
  public final TextView chatMessageInputAduioTv;

  @NonNull
  public final ImageView chatMessageInputAudioIv;

  @NonNull
  public final LinearLayout chatMessageInputBarLayout;

  @NonNull
  public final FrameLayout chatMessageInputContainer;

  @NonNull
  public final ImageView chatMessageInputEmojiIv;

  @NonNull
  public final EditText chatMessageInputEt;

  @NonNull
  public final ImageView chatMessageInputGiftIv;

  @NonNull
  public final RoundFrameLayout chatMessageInputLayout;

  @NonNull
  public final FrameLayout chatMessageInputLeftContainer;

  @NonNull
  public final FrameLayout chatMessageInputRightContainer;

  /**
   * The layout's root view; it is passed in as the same object as _root.
   */
  @NonNull
  public final ConstraintLayout chatMessageInputRoot;

  @NonNull
  public final RecordView chatMessageRecordView;

  @NonNull
  public final TextView chatMessageVoiceInTip;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final LinearLayout llTeamMuteTips;

  @NonNull
  public final LinearLayout llyReply;

  @NonNull
  public final TextView tvBtnSend;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvTeamMute;

  /**
   * Subclasses pass every view already resolved, and this constructor only stores them;
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  public NormalChatMessageBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatMessageActionContainer,
      ViewPager2 chatMessageActionsPanel, Group chatMessageEditInput,
      EmojiPickerView chatMessageEmojiView, TextView chatMessageInputAduioTv,
      ImageView chatMessageInputAudioIv, LinearLayout chatMessageInputBarLayout,
      FrameLayout chatMessageInputContainer, ImageView chatMessageInputEmojiIv,
      EditText chatMessageInputEt, ImageView chatMessageInputGiftIv,
      RoundFrameLayout chatMessageInputLayout, FrameLayout chatMessageInputLeftContainer,
      FrameLayout chatMessageInputRightContainer, ConstraintLayout chatMessageInputRoot,
      RecordView chatMessageRecordView, TextView chatMessageVoiceInTip, ImageView ivReplyClose,
      LinearLayout llTeamMuteTips, LinearLayout llyReply, TextView tvBtnSend,
      TextView tvReplyContent, TextView tvTeamMute) {
    // The superclass must be set up with the component and root before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageActionContainer = chatMessageActionContainer;
    this.chatMessageActionsPanel = chatMessageActionsPanel;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageEmojiView = chatMessageEmojiView;
    this.chatMessageInputAduioTv = chatMessageInputAduioTv;
    this.chatMessageInputAudioIv = chatMessageInputAudioIv;
    this.chatMessageInputBarLayout = chatMessageInputBarLayout;
    this.chatMessageInputContainer = chatMessageInputContainer;
    this.chatMessageInputEmojiIv = chatMessageInputEmojiIv;
    this.chatMessageInputEt = chatMessageInputEt;
    this.chatMessageInputGiftIv = chatMessageInputGiftIv;
    this.chatMessageInputLayout = chatMessageInputLayout;
    this.chatMessageInputLeftContainer = chatMessageInputLeftContainer;
    this.chatMessageInputRightContainer = chatMessageInputRightContainer;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMessageRecordView = chatMessageRecordView;
    this.chatMessageVoiceInTip = chatMessageVoiceInTip;
    this.ivReplyClose = ivReplyClose;
    this.llTeamMuteTips = llTeamMuteTips;
    this.llyReply = llyReply;
    this.tvBtnSend = tvBtnSend;
    this.tvReplyContent = tvReplyContent;
    this.tvTeamMute = tvTeamMute;
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NormalChatMessageBottomViewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalChatMessageBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout ID extends this class. Any other result
    // throws ClassCastException.
    return (NormalChatMessageBottomViewBinding)bind(component, view, R.layout.normal_chat_message_bottom_view);
  }

  @Deprecated
  @NonNull
  public static NormalChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one call. With attachToRoot true, the
    // new tree is added to root.
    return (NormalChatMessageBottomViewBinding)inflateInternal(inflater, R.layout.normal_chat_message_bottom_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NormalChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned unattached and without container
    // layout params.
    return (NormalChatMessageBottomViewBinding)inflateInternal(inflater, R.layout.normal_chat_message_bottom_view, null, false, component);
  }
}
