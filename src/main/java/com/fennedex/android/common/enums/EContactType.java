/*
 * Numbers the contact relation lists 0 to 4 and gives each a label that serves as both remark and
 * tab title.
 */
package com.fennedex.android.common.enums;

/**
 * Relation lists of the contact pages; the code is the server's tab type.
 */
public enum EContactType {

    CONTACTS(0, "通讯录"),
    INTIMACY(1, "亲密"),
    FRIENDS(2, "好友"),
    FOLLOWS(3, "关注"),
    FANS(4, "粉丝"),
    ;

    private final int code;
    private final String remark;

    EContactType(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The tab title of this relation list.
     */
    public String getTitle() {
        // Returns the same string as getRemark, so the title and the remark cannot differ.
        return remark;
    }
}
