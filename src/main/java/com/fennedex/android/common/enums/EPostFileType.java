/*
 * Pairs each post media type with its string code, "1" for image and "2" for video, and a readable
 * remark.
 */
package com.fennedex.android.common.enums;

/**
 * Media type of a published post.
 */
public enum EPostFileType {

    IMAGE("1", "图片"),
    VIDEO("2", "视频"),
    ;

    private final String code;
    private final String remark;

    EPostFileType(String code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
