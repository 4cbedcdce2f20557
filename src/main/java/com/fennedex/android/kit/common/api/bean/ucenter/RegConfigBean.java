package com.fennedex.android.kit.common.api.bean.ucenter;

import java.util.List;

import lombok.Data;

/**
 * The booleans are primitive, so each flag is false unless set: avatar not required, no dialog, no
 * invite code.
 */
@Data
public class RegConfigBean {

    // 女性头像库
    private String avatarFemale;

    // 男性头像库
    private String avatarMale;

    // 昵称库
    private List<String> nicknames;

    // 女生是否填写真人头像：true（必填），false（非必填）
    private boolean femaleAvatarRequired;

    // true (女性未上传头像弹框提示，false (女性未上传头像不弹框提示)
    private boolean femaleAvatarDialog;

    // true (男性未上传头像弹框提示，false (男性未上传头像不弹框提示)
    private boolean maleAvatarDialog;

    // 是否开启注册邀请码：true - 开启 false - 未开启
    private boolean inviteCodeRequired;
}
