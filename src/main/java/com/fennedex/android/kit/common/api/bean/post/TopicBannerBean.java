/*
 * Topic banner data; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.fennedex.android.kit.common.api.bean.post;

import lombok.Data;

/**
 * 话题横幅信息
 */
@Data
public class TopicBannerBean {

    private String id;
    private String description;
    private String imgUrl;
}
