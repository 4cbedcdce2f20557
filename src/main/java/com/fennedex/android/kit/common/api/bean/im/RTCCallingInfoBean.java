/*
 * Holds two prompt strings for a call, one for the accept button.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;

@Data
public class RTCCallingInfoBean {
    private String tips;
    private String acceptBtnTips;

}
