/*
 * Gives the chat kit builder a KeFuChatFragment, creating a separate new instance each time
 * getFragment is called.
 */
package com.fennedex.im.oneonone.ui.fragment.builder;

import com.fennedex.im.chat.ui.kit.builder.ChatFragmentBuilder;
import com.fennedex.im.oneonone.ui.fragment.KeFuChatFragment;

/**
 * 构建客服Fragment
 */
public class KefuChatFragmentBuilder extends ChatFragmentBuilder<KeFuChatFragment> {

    @Override
    public KeFuChatFragment getFragment() {
        return new KeFuChatFragment();
    }
}
