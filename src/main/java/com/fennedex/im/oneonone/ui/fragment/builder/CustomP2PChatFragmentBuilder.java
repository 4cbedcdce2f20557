/*
 * Gives the chat kit a CustomChatP2PFragment, building a new instance on every getFragment call
 * instead of reusing one.
 */
package com.fennedex.im.oneonone.ui.fragment.builder;

import com.fennedex.im.chat.ui.kit.builder.ChatFragmentBuilder;
import com.fennedex.im.oneonone.ui.fragment.CustomChatP2PFragment;

/**
 * 构建自定义P2P聊天窗口Fragment
 */
public class CustomP2PChatFragmentBuilder extends ChatFragmentBuilder<CustomChatP2PFragment> {

    @Override
    public CustomChatP2PFragment getFragment() {
        return new CustomChatP2PFragment();
    }
}
