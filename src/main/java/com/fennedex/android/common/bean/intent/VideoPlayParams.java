/*
 * Carries one video item and a message-preview flag to a video-playback screen as a Parcelable.
 * The item is written as a nested Parcelable and the flag as one byte, and the Parcel constructor
 * reads them back in that order.
 */
package com.fennedex.android.common.bean.intent;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Builder;
import lombok.Data;

/**
 * @Description 视频播放页面需要的参数，建议使用 Builder 模式
 */
@Builder
@Data
public class VideoPlayParams implements Parcelable {

    private IntentVideoBean intentItem;
    /**
     * 是否是消息视频预览页面
     */
    private boolean isMsgVideoPre;

    public VideoPlayParams() {
    }

    public VideoPlayParams(IntentVideoBean intentItem, boolean isMsgVideoPre) {
        this.intentItem = intentItem;
        this.isMsgVideoPre = isMsgVideoPre;
    }

    protected VideoPlayParams(Parcel in) {
        // The IntentVideoBean class loader lets the nested object's class be resolved while
        // unparcelling.
        intentItem = in.readParcelable(IntentVideoBean.class.getClassLoader());
        isMsgVideoPre = in.readByte() != 0;
    }

    public static final Creator<VideoPlayParams> CREATOR = new Creator<VideoPlayParams>() {
        @Override
        public VideoPlayParams createFromParcel(Parcel in) {
            return new VideoPlayParams(in);
        }

        @Override
        public VideoPlayParams[] newArray(int size) {
            return new VideoPlayParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentItem, flags);
        // Written as 1 or 0, and any non-zero byte reads back as true.
        dest.writeByte((byte) (isMsgVideoPre ? 1 : 0));
    }
}
