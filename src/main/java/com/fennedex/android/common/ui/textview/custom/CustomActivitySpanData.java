/*
 * Route path, shown text and page parameters for a span that opens a page; Lombok generates the
 * accessors.
 */
package com.fennedex.android.common.ui.textview.custom;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 自定义页面跳转Span文本数据：路由路径、显示文本和页面参数
 */
@Data
public class CustomActivitySpanData implements Serializable {
    /**
     * 路由路径
     */
    private String path;
    /**
     * 文本内容
     */
    private String text;
    /**
     * 页面参数，值以文本传递
     */
    private Map<String, String> params;

    public CustomActivitySpanData(String path, String text, Map<String, ?> params) {
        this.path = path;
        this.text = text;
        this.params = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Values become text through String.valueOf, e.g. Integer 5 becomes "5"; null
                // values stay null, and a null map leaves params empty, never null.
                this.params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
    }
}
