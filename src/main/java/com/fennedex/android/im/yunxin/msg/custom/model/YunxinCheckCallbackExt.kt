package com.fennedex.android.im.yunxin.msg.custom.model

/**
 * 扩展对象
 */
data class YunxinCheckCallbackExt(
    var lowBalance: Boolean = false, // 余额不足
    var coins: Int = 0, // 接方获取的金币
    var points: Double = 0.0, // 接方获取的积分
    val intimacy: Double? = null, // 语音、视频通话消息结束后双方亲密度的增加
)
