/*
 * Holds the voice-signature recording settings: time limits, rule text, whether refresh is shown,
 * and the sample scripts.
 */
package com.fennedex.android.kit.common.api.bean.user.audio;

import java.util.List;

import lombok.Data;

/**
 * 语音签名配置
 */
@Data
public class AudioSignBean {

    /**
     * 录制时长范围（秒）
     */
    private int minTime;

    private int maxTime;

    private String rules;

    /**
     * 是否显示“换一个”
     */
    private boolean showRefresh;

    private List<AudioSignSampleItemBean> samples;
}
