/*
 * Parcelable data for the video play page, written and read in one fixed field order, with
 * accessors from Lombok's @Data. It shares its first seven fields and their order with
 * IntentImageVideoBean but has no video, trackId or time.
 */
package com.fennedex.android.common.bean.intent;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * The video shown by the video play page, with its post's likes, author and text.
 */
@Data
public class IntentVideoBean implements Parcelable {
    private String id;
    private String uid;
    private String url;
    private String title;
    private String content;
    private boolean like;
    private int likes;

    public IntentVideoBean() {
    }

    /**
     * Reads in the order writeToParcel writes; like is one byte, 1 for true.
     */
    protected IntentVideoBean(Parcel in) {
        id = in.readString();
        uid = in.readString();
        url = in.readString();
        title = in.readString();
        content = in.readString();
        like = in.readByte() != 0;
        likes = in.readInt();

    }

    public static final Creator<IntentVideoBean> CREATOR = new Creator<IntentVideoBean>() {
        @Override
        public IntentVideoBean createFromParcel(Parcel in) {
            return new IntentVideoBean(in);
        }

        @Override
        public IntentVideoBean[] newArray(int size) {
            return new IntentVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeByte((byte) (like ? 1 : 0));
        dest.writeInt(likes);

    }
}
