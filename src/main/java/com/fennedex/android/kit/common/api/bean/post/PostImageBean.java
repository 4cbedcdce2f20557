package com.fennedex.android.kit.common.api.bean.post;

import java.io.Serializable;

import lombok.Data;

/**
 * 贴子图片
 */
@Data
public class PostImageBean implements Serializable {

    /**
     * 缩略图
     */
    private String s;

    /**
     * 大图
     */
    private String b;
}
