/*
 * One-to-one chat page: it fixes the session type to P2P and creates a ChatP2PViewModel scoped to
 * this fragment.
 */
package com.fennedex.im.chat.ui.kit.page.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatP2PViewModel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 单聊页
 */
public class ChatP2PFragment extends ChatBaseFragment {

    public ChatP2PFragment() {
        super(SessionTypeEnum.P2P);
    }

    @Override
    protected void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatP2PViewModel.class);
        // The numeric session id becomes the account string the SDK expects.
        viewModel.init(String.valueOf(sessionId), sessionType);
    }
}
