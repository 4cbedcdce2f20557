/*
 * Maps each storage bucket choice to the bucket name that MediaServiceImpl sends as the bucket
 * parameter of its token request, plus a readable remark.
 */
package com.fennedex.android.kit.common.api.media.enums;

public enum EOssBucket {
    PUBLIC_IMG("img1-liaota-mob","公共图片及其它资源"),
    ;

    private final String bucket;
    private final String remark;
    EOssBucket(String bucket,String remark){
        this.bucket =bucket;
        this.remark =remark;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRemark() {
        return remark;
    }
}
