/*
 * Tracking payload with a single session count. Lombok adds a builder, both constructors,
 * accessors and value equality.
 */
package com.fennedex.android.common.tracker.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 清空全部会话：当时的会话数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DeleteAllContactEvent implements Serializable {
    private int sessions;
}
