/*
 * Holds the account-cancellation notice: content and warning texts, two linked sections (relation
 * and level), each with a title, description, icon and link, and the button text.
 */
package com.fennedex.android.kit.common.api.bean.user.cancel;

import lombok.Data;

/**
 * 注销账号须知
 */
@Data
public class CancelRecordBean {

    private String content;

    private String warning;

    private String relationTitle;

    private String relationDesc;

    private String relationIcon;

    private String relationLink;

    private String levelTitle;

    private String levelDesc;

    private String levelIcon;

    private String levelLink;

    private String btn;
}
