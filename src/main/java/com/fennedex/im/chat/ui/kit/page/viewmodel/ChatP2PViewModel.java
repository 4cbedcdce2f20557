/*
 * Holds the single-chat page's extra state, a LiveData flag for whether the other party is typing,
 * on top of the shared chat view-model.
 */
package com.fennedex.im.chat.ui.kit.page.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * 单聊页数据
 */
public class ChatP2PViewModel extends ChatBaseViewModel {

    /** 对方是否正在输入 */
    private final MutableLiveData<Boolean> typeStateLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getTypeStateLiveData() {
        return typeStateLiveData;
    }
}
