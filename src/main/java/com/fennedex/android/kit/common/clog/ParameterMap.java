/*
 * Collects interface log parameters in insertion order, and toValue renders them as one line of
 * key=value pairs.
 */
package com.fennedex.android.kit.common.clog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 接口日志的参数表，按加入顺序输出为 "k1=v1, k2=v2"
 */
public class ParameterMap extends LinkedHashMap<String, Object> {

    public String toValue() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : entrySet()) {
            // The separator goes only between entries: an empty map gives "" and {a=1, b=null}
            // gives "a=1, b=null".
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
