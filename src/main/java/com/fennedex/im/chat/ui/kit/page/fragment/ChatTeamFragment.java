/*
 * Team chat page: it fixes the session type to Team, adds @-mention handling to the input box, and
 * requests team info and members before the first message fetch.
 */
package com.fennedex.im.chat.ui.kit.page.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatTeamViewModel;
import com.fennedex.im.chat.ui.kit.view.ait.AitManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * 群（家族）聊天页：输入框支持 @ 成员
 */
public class ChatTeamFragment extends ChatBaseFragment {

    public ChatTeamFragment() {
        super(SessionTypeEnum.Team);
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after the base setup so the input view exists; sessionId was already read in
        // onCreate.
        aitManager = new AitManager(chatView.getInputView().getViewBinding().chatMessageInputEt, sessionId);
    }

    @Override
    protected void initViewModel() {
        viewModel = new ViewModelProvider(this).get(ChatTeamViewModel.class);
        viewModel.init(String.valueOf(sessionId), sessionType);
    }

    @Override
    public void initToFetchData() {
        // The type check keeps the team requests off a view model of any other type.
        if (viewModel instanceof ChatTeamViewModel) {
            ((ChatTeamViewModel) viewModel).requestTeamInfo(String.valueOf(sessionId));
            ((ChatTeamViewModel) viewModel).requestTeamMembers(String.valueOf(sessionId));
        }
        super.initToFetchData();
    }
}
