/*
 * Lists the storage path prefixes under which files are kept, one for each kind of static file,
 * avatar size, audio, post media, album, report, feedback, rating, verification or appeal image,
 * each with a remark. No lookup from text is offered here, so callers start from a constant and
 * read getPrefix.
 */
package com.fennedex.android.common.enums;

public enum EOSSPrefix {
    /**
     * 未知
     */
    UNKNOWN("unknown","未知"),
    /**
     * 静态图片
     */
    STATIC_IMG("s/img","静态图片"),
    /**
     * 静态APK文件
     */
    STATIC_APK("s/apk","静态APK文件"),
    /**
     * 大头像
     */
    AVATAR_B("avatar/b","大头像"),
    /**
     * 中头像
     */
    AVATAR_M("avatar/m","中头像"),
    /**
     * 小头像
     */
    AVATAR_S("avatar/s","小头像"),

    /**
     * 语音签名
     */
    AUDIO_SIGN("audio/sign","语音签名"),
    /**
     * 动态大图片
     */
    POST_IMG_B("post/b","动态大图片"),
    /**
     * 动态小图片
     */
    POST_IMG_S("post/s","动态小图片"),
    /**
     * 动态视频
     */
    POST_VIDEO("post/v","动态视频"),
    /**
     * 动态视频封面图
     */
    POST_COVER("post/c", "动态视频封面图"),
    /**
     * 动态视频缩略图
     */
    POST_THUMB("post/t", "动态视频缩略图"),
    /**
     * 动态视频原始封面图
     */
    POST_O_COVER("post/oc", "动态视频原始封面图"),
    /**
     * 相册小图片
     */
    ALBUM_IMG_S("album/s","相册小图片"),

    /**
     * 相册大图片
     */
    ALBUM_IMG_B("album/b","相册大图片"),

    /**
     * 举报大图片
     */
    REPORT_IMG_B("report/b","举报大图片"),

    /**
     * 反馈大图片
     */
    FEEDBACK_IMG_B("feedback/b","反馈大图片"),

    /**
     * 应用市场评分大图
     */
    MARKET_RATING_B("market/b", "应用市场评分大图"),
    /**
     * 真人认证照片
     */
    REAL_PERSON_AUTH_IMG_B("rp/b","真人认证照片"),

    /**
     * 申诉大图片
     */
    APPEAL_IMG("appeal/b", "申诉大图片"),

    /**
     * The lone semicolon ends the constant list, so a new prefix can be added above it with its
     * own trailing comma.
     */
    ;

    /**
     * A slash-separated path fragment with no separator at either end, for example "avatar/b", so
     * whatever joins it to a file name supplies the slash.
     */
    private final String prefix;

    private final String remark;

    EOSSPrefix(String prefix, String remark) {
        this.prefix = prefix;
        this.remark = remark;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getRemark() {
        return remark;
    }
}
