/*
 * Carries one uploaded resource's id and address, with accessors generated by Lombok @Data.
 */
package com.fennedex.android.common.bean;

import lombok.Data;

@Data
public class UploadFileBean {
    /**
     * 资源id
     */
    @Deprecated
    private String resourceId;
    /**
     * 资源地址
     */
    private String resourceUrl;
}
