/*
 * Parses the JSON stored in a NIM user record's extension string into a data object, through a
 * static factory that Java code can also call.
 */
package com.fennedex.android.im.yunxin.msg.custom.model

import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlin.jvm.JvmStatic

data class YunxinUserInfoExtension(
    var uid: String? = null,
    var priority: Int = 0,
    var clientId: Int? = null,
    var nick: String? = null,
    var avatar: String? = null,
    var status: String? = null,
    var gender: String? = null,
    var birth: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var location: String? = null,
    var vip: String? = null,
    var active: String? = null,
) {

    companion object {

        @JvmStatic
        fun create(userInfo: NimUserInfo?): YunxinUserInfoExtension {
            // A null user or an empty extension skips parsing and yields an instance holding only
            // default values.
            if (userInfo == null || TextUtils.isEmpty(userInfo.extension)) {
                return YunxinUserInfoExtension()
            }
            // Gson matches JSON keys to these property names, so keys absent from the JSON leave
            // the matching fields at their defaults.
            return GsonUtils.fromJson(userInfo.extension, YunxinUserInfoExtension::class.java)
        }
    }
}
