/*
 * Holds one sample script for voice-signature recording: a title and its text.
 */
package com.fennedex.android.kit.common.api.bean.user.audio;

import lombok.Data;

/**
 * 语音签名示例文案
 */
@Data
public class AudioSignSampleItemBean {

    private String title;

    private String content;
}
