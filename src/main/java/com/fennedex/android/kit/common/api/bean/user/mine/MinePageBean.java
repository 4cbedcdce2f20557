/*
 * Holds everything the profile page shows: user header and social counts, VIP and recharge texts,
 * visitors, operation tips, sign-in streak and options, and two card lists.
 */
package com.fennedex.android.kit.common.api.bean.user.mine;

import com.fennedex.android.kit.common.api.bean.user.op.UserOpTipsBean;
import java.util.List;

import lombok.Data;

/**
 * 我的页面配置
 */
@Data
public class MinePageBean {

    private String uid;

    private String nick;

    private String avatar;

    private int friends;

    private int follows;

    private int fans;

    private String vip;

    private String vipTitle;

    private String vipDesc;

    private String rechargeTitle;

    private String rechargeDesc;

    private int visitors;

    private List<String> visitorAvatars;

    private UserOpTipsBean opTips;

    private String grpQuest;

    private int keepDays;

    private boolean signed;

    private String signInLink;

    private List<SignInItemBean> signInOption;

    /**
     * quests and others use the same card type, so both lists carry the same fields.
     */
    private List<MinePageCardBean> quests;

    private List<MinePageCardBean> others;
}
