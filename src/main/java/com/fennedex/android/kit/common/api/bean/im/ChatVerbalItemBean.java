/*
 * Holds one chat phrase entry: its id, its text and three flags, with accessors generated by
 * Lombok.
 */
package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ChatVerbalItemBean {
    private String id;
    private String text;
    private boolean auditing; // 是否审核中
    private boolean top;
    private boolean system; // 是否是官方话术
}
