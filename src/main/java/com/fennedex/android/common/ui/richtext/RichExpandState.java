package com.fennedex.android.common.ui.richtext;

/**
 * Fold states of an expandable rich text, kept per item in {@link RichExpandUtils}.
 */
public interface RichExpandState {
    /** 尚未测量 */
    int STATE_UNKNOWN = -1;
    /** 无需折叠 */
    int STATE_NOT_OVERFLOW = 1;
    /** 已折叠 */
    int STATE_COLLAPSED = 2;
    /** 已展开 */
    int STATE_EXPANDED = 3;
}
