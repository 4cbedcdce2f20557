/*
 * Serializable holder of video and audio tariff strings, each with a lock flag, plus call-card
 * count and minutes, built via Lombok.
 */
package com.fennedex.android.rtc.yunxincallkit.model;

import java.io.Serializable;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
public class RTCTariffParams implements Serializable {

    private String video;
    private boolean videoLock;
    private String audio;
    private boolean audioLock;
    private int callCardCount;
    private int callCardMinutes;

}
