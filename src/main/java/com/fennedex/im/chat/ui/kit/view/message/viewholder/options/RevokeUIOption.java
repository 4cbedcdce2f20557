/*
 * Revoke hint texts; revokedTipText is filled from a revoked message's content during bind.
 */
package com.fennedex.im.chat.ui.kit.view.message.viewholder.options;

/**
 * 撤回提示外观
 */
public class RevokeUIOption {
    public CharSequence revokedTipText;
    public CharSequence actionBtnText;
}
