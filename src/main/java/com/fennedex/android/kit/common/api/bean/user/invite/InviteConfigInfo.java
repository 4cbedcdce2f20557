/*
 * Holds invite configuration as plain fields, with Lombok @Data generating accessors, equals,
 * hashCode and toString; bottomTypes and posterTypes start as empty lists, while rewards and
 * posters start null.
 */
package com.fennedex.android.kit.common.api.bean.user.invite;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class InviteConfigInfo {

    private String ruleTitle;
    private String ruleContent;
    private String ruleDesc;
    List<InviteRewardConfig> rewards;

    private String url;
    private String code;
    private String content;
    private List<InviteTypeConfig> bottomTypes = new ArrayList<>();

    private List<String> posters;
    private List<InviteTypeConfig> posterTypes = new ArrayList<>();

    /**
     * Lombok keeps this getter instead of generating one, so callers get url URL-decoded as UTF-8:
     * %xx escapes become characters and '+' becomes a space, and null stays null.
     */
    public String getUrl() {
        if (url == null) return null;
        try {
            return URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
