/*
 * Lombok @Data pair of title and icon strings, built only through its constructor.
 */
package com.fennedex.android.kit.common.api.bean.user;

import lombok.Data;

@Data
public class LevelUpItemBean {

    private String title;

    private String icon;

    public LevelUpItemBean(String title, String icon) {
        this.title = title;
        this.icon = icon;
    }
}
