/*
 * Numbers the post lists 0 to 3. Each remark is a lowercase word, so it can serve as a plain
 * identifier such as a player tag.
 */
package com.fennedex.android.common.enums;

/**
 * Which post list a page shows; the remark doubles as the video player tag.
 */
public enum EPostListType {

    RECOMMEND(0, "recommend"),
    LOCAL(1, "local"),
    FOLLOW(2, "follow"),
    USER(3, "user"),
    ;

    private final int code;
    private final String remark;

    EPostListType(int code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public int getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
