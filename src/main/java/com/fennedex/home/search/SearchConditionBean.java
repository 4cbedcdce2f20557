/*
 * Serializable gender and age bounds; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.fennedex.home.search;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户列表搜索条件（按账号保存）
 */
@Data
public class SearchConditionBean implements Serializable {

    private String gender;

    /**
     * 0 means no bound.
     */
    private int minAge;

    private int maxAge;
}
