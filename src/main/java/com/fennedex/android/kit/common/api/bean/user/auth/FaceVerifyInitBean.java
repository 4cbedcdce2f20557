package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * 人脸识别认证初始化数据
 */
@Data
public class FaceVerifyInitBean {

    /**
     * 认证id
     */
    private String certifyId;

    /**
     * 请求id
     */
    private String requestId;

}
