/*
 * Carries one appeal record between Android components through a Parcel: identity details, photo
 * and evidence URLs, status, type and result remark. Lombok's @Data supplies the accessors,
 * equals, hashCode and toString. The Parcel constructor and writeToParcel must handle the fields
 * in the same order and with the same types, so adding, removing or moving a field means changing
 * both together.
 */
package com.fennedex.android.kit.common.api.bean.ucenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AppealBean implements Parcelable {

    /**
     * 申诉主键
     */
    private String id;

    private String uid;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 申诉人真实姓名
     */
    private String realName;

    /**
     * 申诉人身份证号
     */
    private String idCard;

    /**
     * 申述状态
     */
    private int status;

    /**
     * 手持身份证
     */
    private String holdIdCardUrl;

    /**
     * 身份证正面
     */
    private String idCardFrontUrl;

    /**
     * 身份证反面
     */
    private String idCardBackUrl;

    /**
     * 申诉材料
     */
    private List<String> evidenceUrls;

    /**
     * 申诉理由
     */
    private String reason;

    /**
     * 申诉时间
     */
    private String appealTime;

    /**
     * 申诉类型
     */
    private int type;

    /**
     * 备注信息
     */
    private String resultRemark;

    /**
     * Fields are read back by position only, so a read that falls out of step with writeToParcel
     * shifts every later field onto the wrong value.
     */
    protected AppealBean(Parcel in) {
        id = in.readString();
        uid = in.readString();
        mobile = in.readString();
        realName = in.readString();
        idCard = in.readString();
        status = in.readInt();
        holdIdCardUrl = in.readString();
        idCardFrontUrl = in.readString();
        idCardBackUrl = in.readString();
        evidenceUrls = in.createStringArrayList();
        reason = in.readString();
        appealTime = in.readString();
        type = in.readInt();
        resultRemark = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(mobile);
        dest.writeString(realName);
        dest.writeString(idCard);
        dest.writeInt(status);
        dest.writeString(holdIdCardUrl);
        dest.writeString(idCardFrontUrl);
        dest.writeString(idCardBackUrl);
        // A null list is written as an empty one, so the reader gets an empty list instead of
        // null; a bean with null evidenceUrls therefore comes back unequal to itself under the
        // generated equals.
        dest.writeStringList(evidenceUrls == null ? new ArrayList<String>() : evidenceUrls);
        dest.writeString(reason);
        dest.writeString(appealTime);
        dest.writeInt(type);
        dest.writeString(resultRemark);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this CREATOR to rebuild instances from a Parcel; newArray returns an array of
     * the requested size filled with nulls.
     */
    public static final Creator<AppealBean> CREATOR = new Creator<AppealBean>() {
        @Override
        public AppealBean createFromParcel(Parcel in) {
            return new AppealBean(in);
        }

        @Override
        public AppealBean[] newArray(int size) {
            return new AppealBean[size];
        }
    };
}
