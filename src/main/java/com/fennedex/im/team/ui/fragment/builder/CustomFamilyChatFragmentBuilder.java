/*
 * Makes the chat fragment builder produce a new FamilyChatUIFragment each time it is asked for its
 * fragment.
 */
package com.fennedex.im.team.ui.fragment.builder;

import com.fennedex.im.chat.ui.kit.builder.ChatFragmentBuilder;
import com.fennedex.im.team.ui.fragment.FamilyChatUIFragment;

public class CustomFamilyChatFragmentBuilder extends ChatFragmentBuilder<FamilyChatUIFragment> {
    @Override
    public FamilyChatUIFragment getFragment() {
        return new FamilyChatUIFragment();
    }
}
