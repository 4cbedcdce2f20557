/*
 * Describes one input-area action: the action key, icon and title are fixed at construction, while
 * the badge can change later.
 */
package com.fennedex.im.chat.ui.model;

/**
 * 输入区的一个动作：类型、图标、文字与角标
 */
public class ActionItem {
    private final String action;
    private final int iconResId;
    private final String title;
    private boolean showBadge;
    private String badgeText;

    public ActionItem(String action, int iconResId, String title) {
        this.action = action;
        this.iconResId = iconResId;
        this.title = title;
    }

    public String getAction() {
        return action;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public String getBadgeText() {
        return badgeText;
    }

    /**
     * Sets the flag and the text in one call; before the first call the flag is false and the text
     * is null.
     */
    public void setBadge(boolean showBadge, String badgeText) {
        this.showBadge = showBadge;
        this.badgeText = badgeText;
    }
}
