/*
 * Holds one profile-page card: the icon resource name, texts, tips and a link.
 */
package com.fennedex.android.kit.common.api.bean.user.mine;

import lombok.Data;

/**
 * 我的页面卡片项
 */
@Data
public class MinePageCardBean {

    /**
     * 图标的资源名
     */
    private String res;

    private String content;

    private String desc;

    private String tips;

    private String link;
}
