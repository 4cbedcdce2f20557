/*
 * Groups the per-holder option objects; the final fields mean holders change them in place.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder.options;

/**
 * 消息视图外观集合
 */
public class MessageItemUIOption {
    public final CommonUIOption commonUIOption = new CommonUIOption();
    public final RevokeUIOption revokeUIOption = new RevokeUIOption();
}
