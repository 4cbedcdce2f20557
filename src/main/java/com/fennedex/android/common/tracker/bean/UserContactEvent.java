/*
 * Tracking payload holding one session count; Lombok supplies the builder, constructors and
 * accessors.
 */
package com.fennedex.android.common.tracker.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 联系人页：会话数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UserContactEvent implements Serializable {
    private int sessions;
}
