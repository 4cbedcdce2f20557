package com.fennedex.android.kit.common.api.bean.user.auth;

import lombok.Data;

/**
 * 真人认证
 */
@Data
public class RealPersonAuthInitBean {

    /**
     * 请求id
     */
    private String requestId;

    /**
     * 认证id
     */
    private String certifyId;

    /**
     * 是否显示例子弹窗
     */
    private boolean showSampleDialog;

}
