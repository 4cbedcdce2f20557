package com.fennedex.android.kit.common.api.bean.im;

import lombok.Data;
import lombok.ToString;

/***
 * 家族申请者
 */
@Data
@ToString
public class FamilyApplyRecordBean {
    // 用户ID
    private Integer uid;
    // 用户头像
    private String avatar;
    // 用户昵称
    private String nick;
    // 用户性别
    private int gender;
    // 用户年龄
    private int age;
    // 审核状态
    private int status;

}
