/*
 * Holds typed references to the views of the normal_chat_view layout: a LinearLayout root
 * containing a title bar, a message list, an input panel, body and bottom frames, and an error
 * panel with retry text. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, then either builds the binding or throws, naming the first
 * child it could not find. Callers reach the views through the public final fields and the root
 * through getRoot. The fields are set once in the private constructor and never change.
 */
package com.fennedex.im.chat.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.kit.view.MessageBottomLayout;
import com.fennedex.im.chat.ui.kit.view.message.ChatMessageListView;
import com.fennedex.im.chat.ui.view.BackTitleBar;

/**
 * 聊天布局绑定
 */
public final class NormalChatViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout chatViewBody;

    @NonNull
    public final FrameLayout chatViewBodyBottom;

    @NonNull
    public final FrameLayout chatViewBodyTop;

    @NonNull
    public final FrameLayout chatViewBottom;

    @NonNull
    public final BackTitleBar chatViewTitle;

    @NonNull
    public final FrameLayout chatViewTitleLayout;

    @NonNull
    public final TextView errorTv;

    @NonNull
    public final MessageBottomLayout inputView;

    @NonNull
    public final ChatMessageListView messageView;

    @NonNull
    public final TextView retryLogin;

    @NonNull
    public final ConstraintLayout rlError;

    @NonNull
    public final TextView tvInputTip;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private NormalChatViewBinding(@NonNull LinearLayout rootView,
                                  @NonNull FrameLayout chatViewBody,
                                  @NonNull FrameLayout chatViewBodyBottom,
                                  @NonNull FrameLayout chatViewBodyTop,
                                  @NonNull FrameLayout chatViewBottom,
                                  @NonNull BackTitleBar chatViewTitle,
                                  @NonNull FrameLayout chatViewTitleLayout,
                                  @NonNull TextView errorTv,
                                  @NonNull MessageBottomLayout inputView,
                                  @NonNull ChatMessageListView messageView,
                                  @NonNull TextView retryLogin,
                                  @NonNull ConstraintLayout rlError,
                                  @NonNull TextView tvInputTip) {
        this.rootView = rootView;
        this.chatViewBody = chatViewBody;
        this.chatViewBodyBottom = chatViewBodyBottom;
        this.chatViewBodyTop = chatViewBodyTop;
        this.chatViewBottom = chatViewBottom;
        this.chatViewTitle = chatViewTitle;
        this.chatViewTitleLayout = chatViewTitleLayout;
        this.errorTv = errorTv;
        this.inputView = inputView;
        this.messageView = messageView;
        this.retryLogin = retryLogin;
        this.rlError = rlError;
        this.tvInputTip = tvInputTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached anywhere and gets no layout params from
     * a container.
     */
    @NonNull
    public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater returns the layout's own root rather than the
        // parent, while a non-null parent still supplies layout params. Attaching is done by hand
        // below. With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up views in a fixed order and stops at the first missing one. For example, if
     * chat_view_body is found but chat_view_body_bottom is not, id still holds
     * R.id.chat_view_body_bottom when the block is left, and that name is reported. A root that is
     * not a LinearLayout fails with a ClassCastException at the constructor call, even when all
     * children exist.
     */
    @NonNull
    public static NormalChatViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // path, with id still set to the failed lookup.
        missingId:
        {
            id = R.id.chat_view_body;
            FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBody == null) {
                break missingId;
            }

            id = R.id.chat_view_body_bottom;
            FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBodyBottom == null) {
                break missingId;
            }

            id = R.id.chat_view_body_top;
            FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBodyTop == null) {
                break missingId;
            }

            id = R.id.chat_view_bottom;
            FrameLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
            if (chatViewBottom == null) {
                break missingId;
            }

            id = R.id.chat_view_title;
            BackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatViewTitle == null) {
                break missingId;
            }

            id = R.id.chat_view_title_layout;
            FrameLayout chatViewTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatViewTitleLayout == null) {
                break missingId;
            }

            id = R.id.errorTv;
            TextView errorTv = ViewBindings.findChildViewById(rootView, id);
            if (errorTv == null) {
                break missingId;
            }

            id = R.id.inputView;
            MessageBottomLayout inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.messageView;
            ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.retryLogin;
            TextView retryLogin = ViewBindings.findChildViewById(rootView, id);
            if (retryLogin == null) {
                break missingId;
            }

            id = R.id.rl_error;
            ConstraintLayout rlError = ViewBindings.findChildViewById(rootView, id);
            if (rlError == null) {
                break missingId;
            }

            id = R.id.tv_input_tip;
            TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTip == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new NormalChatViewBinding((LinearLayout) rootView, chatViewBody, chatViewBodyBottom,
                    chatViewBodyTop, chatViewBottom, chatViewTitle, chatViewTitleLayout, errorTv,
                    inputView, messageView, retryLogin, rlError, tvInputTip);
        }
        // getResourceName gives the full package:type/entry form, so the message identifies
        // exactly which id is absent from the inflated tree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
