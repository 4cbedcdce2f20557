package com.fennedex.android.common.ui.textview.custom;

import java.io.Serializable;

import lombok.Data;

/**
 * 自定义图标Span数据：drawable 资源名
 */
@Data
public class CustomIconSpanData implements Serializable {
    /**
     * 图标的drawable资源名
     */
    private String icon;
}
