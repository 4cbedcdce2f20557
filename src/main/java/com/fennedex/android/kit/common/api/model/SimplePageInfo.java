/*
 * One page of a paged result along with its item list; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.fennedex.android.kit.common.api.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 简化分页
 */
@Data
public class SimplePageInfo<T> implements Serializable {

    private int size;
    private int pageIndex;
    private int pages;
    private boolean hasNextPage;
    private List<T> list;


}
