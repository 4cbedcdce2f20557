/*
 * Holds the details a user submits in an account appeal: identity fields, three ID photo URLs, a
 * reason and a list of evidence URLs; Lombok @Data generates accessors, equals, hashCode and
 * toString.
 */
package com.fennedex.android.kit.common.api.bean.ucenter;

import java.util.List;

import lombok.Data;

/**
 * 申诉信息
 */
@Data
public class AccountAppealInfo {

    /**
     * Every field, including this list-free uid, stays null until set.
     */
    private String uid;
    /**
     * 真实姓名
     */
    private String realName;
    /**
     * 当前电话号码
     */
    private String mobile;
    /**
     * 身份证
     */
    private String idCard;
    /**
     * 手持证件照
     */
    private String holdIdCardUrl;
    /**
     * 身份证正面照
     */
    private String idCardFrontUrl;
    /**
     * 身份证反面照
     */
    private String idCardBackUrl;
    /**
     * 申诉理由
     */
    private String reason;
    /**
     * 证据链接
     */
    private List<String> evidenceUrls;

}
