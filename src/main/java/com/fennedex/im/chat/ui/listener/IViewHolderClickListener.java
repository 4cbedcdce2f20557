/*
 * Callbacks for taps and long presses on a conversation list row, each given the row's
 * RecentContactBO and position.
 */
package com.fennedex.im.chat.ui.listener;

import android.view.View;

import com.fennedex.android.im.core.model.RecentContactBO;

/**
 * 会话列表条目点击
 */
public interface IViewHolderClickListener {

    boolean onClick(View view, RecentContactBO data, int position);

    boolean onLongClick(View view, RecentContactBO data, int position);
}
