package com.fennedex.android.kit.common.api.bean.audit;

import lombok.Data;

/**
 * 评分配置
 */
@Data
public class MarketRatingConfigBean {
    //评分图片
    private String ratingImg;
    //菜单设备图片
    private String deviceImg;
    //评分文字提示
    private String ratingContent;
    //菜单设备图片提示
    private String deviceContent;
}
