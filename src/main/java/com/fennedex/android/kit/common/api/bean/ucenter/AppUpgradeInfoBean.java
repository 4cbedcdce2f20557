/*
 * Carries app upgrade details and prompt texts; Lombok @Builder creates instances.
 */
package com.fennedex.android.kit.common.api.bean.ucenter;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class AppUpgradeInfoBean {

    /**
     * Primitive vcode and required default to 0 and false when the builder leaves them unset.
     */
    private int vcode;
    private String url;
    private boolean required;
    private String title;
    private String msg;
    private String wifiMsg;
    private String installTitle;
    private String installTips;
    private String trackId;

}
