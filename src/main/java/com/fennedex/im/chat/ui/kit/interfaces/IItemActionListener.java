/*
 * Callback for a tap on an input-area action item, giving the tapped view, its position and the
 * item.
 */
package com.fennedex.im.chat.ui.kit.interfaces;

import android.view.View;

import com.fennedex.im.chat.ui.model.ActionItem;

/**
 * 输入区动作项点击
 */
public interface IItemActionListener {
    void onClick(View view, int position, ActionItem item);
}
