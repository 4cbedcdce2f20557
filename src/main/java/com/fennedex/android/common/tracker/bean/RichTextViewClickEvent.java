/*
 * Tracking payload of a trackId and a link, with a Lombok builder and no-argument and all-argument
 * constructors.
 */
package com.fennedex.android.common.tracker.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 富文本链接点击：trackId 与链接
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RichTextViewClickEvent implements Serializable {
    private String trackId;
    private String link;
}
