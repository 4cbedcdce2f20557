/*
 * build only returns what getFragment gives, so the subclass decides whether each call creates a
 * new fragment.
 */
package com.fennedex.im.chat.ui.kit.builder;

import androidx.fragment.app.Fragment;

/**
 * 聊天页 Fragment 的构建：子类给出具体 Fragment
 */
public abstract class ChatFragmentBuilder<T extends Fragment> {

    protected abstract T getFragment();

    public T build() {
        return getFragment();
    }
}
