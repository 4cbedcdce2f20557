/*
 * Lombok data holder for one user's page, grouping profile text, rich and charm stats, a banner,
 * an album, posts, profile lines, a signature and a family, each section with its own title or
 * tips text.
 */
package com.fennedex.android.kit.common.api.bean.user.userpage;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 用户信息
 */
@Data
public class UserPageBean {
    private String nick;
    private String active;
    private String vip;
    private String avatar;
    private String gender;
    private String audio;
    private int duration;
    /**
     * This list starts empty, as do album and posts, so a fresh bean returns an empty list rather
     * than null unless a setter assigns null.
     */
    private List<UserPageImageItemBean> banner = new ArrayList<>();
    private String richName;
    private int richValue;
    private int richLevel;
    private String richUrl;
    private String charmName;
    private int charmValue;
    private int charmLevel;
    private String charmUrl;
    private String rp;
    private String rn;
    private boolean mp;
    // 认证
    private String authTips;
    // 相册
    private String albumTitle;
    private List<UserPageImageItemBean> album = new ArrayList<>();
    private String albumTips;
    // 动态
    private String postTitle;
    private List<UserPagePostItemBean> posts = new ArrayList<>();
    private String postTips;
    // 个人资料
    private String uid;
    /**
     * Unlike the other lists, profiles has no initial value and stays null until it is set.
     */
    private List<String> profiles;
    private String profileTips;
    // 签名
    private String signTitle;
    private String signText;
    private String signTips;
    // 家族
    private String familyTitle;
    private UserFamilyInfoBean familyInfo;
    // 附加
    private Boolean follow;
}
