package com.fennedex.android.kit.common.api.bean.user.config;

import java.util.List;

import lombok.Data;

/**
 * 省份和城市信息
 *
 */
@Data
public class AdministrativeCityBean {

    /**
     * 省份
     */
    private String province;

    /**
     * 城市列表
     */
    private List<String> cities;
}
