/*
 * Plain Lombok data holder for two string fields, with generated accessors and equality.
 */
package com.fennedex.android.kit.common.api.bean.user.op;

import lombok.Data;

@Data
public class UserOpTipsBean {
    private String url;
    private String link;
}
