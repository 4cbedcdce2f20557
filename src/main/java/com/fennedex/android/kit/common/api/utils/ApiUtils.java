/*
 * Encrypts and decrypts API parameter strings with a key derived from a token, so both directions
 * must be given the same token.
 */
package com.fennedex.android.kit.common.api.utils;

import com.fennedex.android.kit.common.libs.utils.EncryptUtils;

public class ApiUtils {

    /**
     * 接口参数加密
     */
    public static String appEncrypt(String values, String token) {
        // The key is the SHA1 result of the token, and appDecrypt derives it the same way.
        String key = EncryptUtils.SHA1(token);
        return EncryptUtils.desEncrypt(key, values);
    }

    /**
     * 接口参数解密
     */
    public static String appDecrypt(String values, String token) {
        String key = EncryptUtils.SHA1(token);
        return EncryptUtils.desDecrypt(key, values);
    }

}
