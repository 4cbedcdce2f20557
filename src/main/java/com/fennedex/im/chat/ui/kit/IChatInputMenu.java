/*
 * Callbacks for input area actions. Each call receives the context, the tapped view and a string
 * naming the action.
 */
package com.fennedex.im.chat.ui.kit;

import android.content.Context;
import android.view.View;

/**
 * 业务层接管的输入区动作
 */
public interface IChatInputMenu {

    boolean onInputClick(Context context, View view, String action);

    void onCustomInputClick(Context context, View view, String action);
}
