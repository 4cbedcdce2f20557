/*
 * Bundles the settings for a picture-browsing screen so they can be passed as a Parcelable. The
 * Parcel constructor and writeToParcel must use the same field order: the typed item list, the
 * position int, then three booleans stored as one byte each. The platform uses CREATOR to rebuild
 * instances from a Parcel.
 */
package com.fennedex.android.common.bean.intent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Builder;
import lombok.Data;

/**
 * @Description 浏览照片的实体类
 */
@Builder
@Data
public class BrowsePictureParams implements Parcelable {

    /**
     * 照片资源
     */
    private ArrayList<IntentImageVideoBean> intentItems;
    /**
     * 显示第一张图需要多少个参数，一般传位置就行
     */
    private int position;
    /**
     * 九宫格显示/大图显示
     */
    private boolean showNineGrid;
    /**
     * 大图显示是否显示指引器
     */
    private boolean showIndicator;
    /**
     * 是否是图片预览页面
     */
    private boolean isMsgPicPre;

    public BrowsePictureParams() {
    }

    public BrowsePictureParams(ArrayList<IntentImageVideoBean> intentItems, int position, boolean showNineGrid, boolean showIndicator, boolean isMsgPicPre) {
        this.intentItems = intentItems;
        this.position = position;
        this.showNineGrid = showNineGrid;
        this.showIndicator = showIndicator;
        this.isMsgPicPre = isMsgPicPre;
    }

    protected BrowsePictureParams(Parcel in) {
        // Pairs with writeTypedList, so a null list written there reads back as null.
        intentItems = in.createTypedArrayList(IntentImageVideoBean.CREATOR);
        position = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        showNineGrid = in.readByte() != 0;
        showIndicator = in.readByte() != 0;
        isMsgPicPre = in.readByte() != 0;
    }

    public static final Creator<BrowsePictureParams> CREATOR = new Creator<BrowsePictureParams>() {
        @Override
        public BrowsePictureParams createFromParcel(Parcel in) {
            return new BrowsePictureParams(in);
        }

        @Override
        public BrowsePictureParams[] newArray(int size) {
            return new BrowsePictureParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor, because a field written or read on
        // one side only shifts every later value.
        dest.writeTypedList(intentItems);
        dest.writeInt(position);
        dest.writeByte((byte) (showNineGrid ? 1 : 0));
        dest.writeByte((byte) (showIndicator ? 1 : 0));
        dest.writeByte((byte) (isMsgPicPre ? 1 : 0));
    }
}
