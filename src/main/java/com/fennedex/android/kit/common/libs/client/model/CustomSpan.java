/*
 * Serializable rich-text span carrying a type code, an alt display string and a typed payload.
 * Lombok @Data generates accessors, equals, hashCode and toString for all four fields, including
 * the deprecated type.
 */
package com.fennedex.android.kit.common.libs.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 富文本CustomSpan
 *
 * @param <T>data数据类型
 */
@Data
public class CustomSpan<T> implements Serializable {

    /**
     * Span类型
     *
     * @deprecated use {@link #spanType}
     */
    @Deprecated
    private int type;
    /**
     * Span类型
     */
    private int spanType;

    /**
     * data预显示值
     */
    private String alt;
    /**
     * data数据
     */
    private T data;

    public CustomSpan() {
    }

    /**
     * Leaves type at 0 and data null.
     */
    public CustomSpan(int spanType, String alt) {
        this.spanType = spanType;
        this.alt = alt;
    }

    /**
     * Sets the deprecated type alongside spanType; nothing here keeps the two in step.
     */
    public CustomSpan(int type, int spanType, String alt, T data) {
        this.type = type;
        this.spanType = spanType;
        this.alt = alt;
        this.data = data;
    }

}
