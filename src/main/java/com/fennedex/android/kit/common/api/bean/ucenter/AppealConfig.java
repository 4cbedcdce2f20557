/*
 * Holds the strings used around the appeal flow: the apply and record page jump links, the appeal
 * guide web URL and the text of the pending-review popup. All four are written to and read from a
 * Parcel in one fixed order.
 */
package com.fennedex.android.kit.common.api.bean.ucenter;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class AppealConfig implements Parcelable {

    /**
     * 申诉引导页跳转链接
     */
    private String applyPageLink;

    /**
     * 申诉列表页跳转链接
     */
    private String recordPageLink;

    /**
     * 申诉须知WEB链接
     */
    private String appealGuideUrl;

    /**
     * 审核中弹窗提示文案
     */
    private String pendingTips;

    /**
     * This order must match writeToParcel; null values survive the round trip because writeString
     * and readString both carry null.
     */
    protected AppealConfig(Parcel in) {
        applyPageLink = in.readString();
        recordPageLink = in.readString();
        appealGuideUrl = in.readString();
        pendingTips = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyPageLink);
        dest.writeString(recordPageLink);
        dest.writeString(appealGuideUrl);
        dest.writeString(pendingTips);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppealConfig> CREATOR = new Creator<AppealConfig>() {
        @Override
        public AppealConfig createFromParcel(Parcel in) {
            return new AppealConfig(in);
        }

        @Override
        public AppealConfig[] newArray(int size) {
            return new AppealConfig[size];
        }
    };
}
