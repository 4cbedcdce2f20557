/*
 * Lombok data bean holding a debug flag and two app ids.
 */
package com.fennedex.android.common.thirdparty.csj.model;

import lombok.Data;

@Data
public class CSJAppConfig {
    private boolean debug;
    private String appId;
    private String wxAppId;
}
