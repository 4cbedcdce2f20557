/*
 * A Serializable holder for one tips string, built with Lombok's builder or all-args constructor.
 */
package com.fennedex.android.im.core.attachment.biz;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class TextMessageAttachment implements Serializable {

    private String tips;
}
