/*
 * Wires a list of action items into a ViewPager2 through an ActionsPanelAdapter that forwards item
 * clicks to the given listener. init must run before the panel is used, and hasInit reports
 * whether it has.
 */
package com.fennedex.im.chat.ui.kit.view.input;

import androidx.viewpager2.widget.ViewPager2;

import com.fennedex.im.chat.ui.kit.interfaces.IItemActionListener;
import com.fennedex.im.chat.ui.model.ActionItem;

import java.util.List;

public class ActionsPanel {

    private ViewPager2 viewPager2;
    private ActionsPanelAdapter adapter;




    public boolean hasInit() {
        return adapter != null;
    }

    /**
     * 初始化面板
     */
    public void init(ViewPager2 viewPager2, List<ActionItem> actionItems, IItemActionListener listener) {
        this.viewPager2 = viewPager2;

        // 创建适配器
        this.adapter = new ActionsPanelAdapter(viewPager2.getContext(), actionItems);
        this.adapter.setOnActionItemClick(listener);
        this.viewPager2.setAdapter(adapter);
    }




}
