package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * 人脸识别结果
 */
@Data
public class FaceVerifyResultBean {

    /**
     * 是否通过
     */
    private boolean passed;

    /**
     * 结果描述
     */
    private String msg;
}
