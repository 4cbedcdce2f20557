/*
 * Parcelable data carried to a full-screen preview. Lombok's @Data supplies the accessors, and the
 * parcel code below keeps the fields in one fixed order.
 */
package com.fennedex.android.common.bean.intent;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * One image or video of a full-screen preview, with the post it belongs to (likes, author, text).
 */
@Data
public class IntentImageVideoBean implements Parcelable {
    private String id;
    private String uid;
    private String url;
    private String title;
    private String content;
    private boolean like;
    private int likes;
    private boolean video;
    private String trackId;
    private String time;

    public IntentImageVideoBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. A field added to one method must
     * go at the same place in the other, or every later value is read from the wrong slot.
     */
    protected IntentImageVideoBean(Parcel in) {
        id = in.readString();
        uid = in.readString();
        url = in.readString();
        title = in.readString();
        content = in.readString();
        // Booleans travel as one byte: true is written as 1, and any nonzero byte reads back as
        // true.
        like = in.readByte() != 0;
        likes = in.readInt();
        video = in.readByte() != 0;
        trackId = in.readString();
        time = in.readString();
    }

    public static final Creator<IntentImageVideoBean> CREATOR = new Creator<IntentImageVideoBean>() {
        @Override
        public IntentImageVideoBean createFromParcel(Parcel in) {
            return new IntentImageVideoBean(in);
        }

        @Override
        public IntentImageVideoBean[] newArray(int size) {
            return new IntentImageVideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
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
        dest.writeByte((byte) (video ? 1 : 0));
        dest.writeString(trackId);
        dest.writeString(time);
    }
}
