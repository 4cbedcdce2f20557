/*
 * Lists callback result codes, each with a Chinese remark: 0 means success, and the 200xx codes
 * cover low balance, a failed message save, rejected content and missing verification.
 */
package com.fennedex.im.chat.ui.enums

/**
 * 云信回调码
 *
 */
enum class YunxinCallbackResponse(
    val code: Int,
    val remark: String
) {

    SUCCESS(0, "成功"),

    INSUFFICIENT_BALANCE(20000, "账户余额不足"),
    INSUFFICIENT_BALANCE_FIRST_RECHARGE(20001, "账户余额不足：首充弹窗"),

    SAVE_FAILED(20011, "保存消息内容失败"),
    CONTENT_NOT_COMPLIANT(20012, "内容不合规，例如涉及未成年人、敏感信息等"),
    CONTENT_PORNOGRAPHY_VULGARITY(20013, "内容涉及色情低俗内容"),
    UNSUPPORTED_MESSAGE(20014, "暂不支持的消息"),
    NEED_REAL_PERSON_AUTH(20015, "没有做真人认证，需要先做真人认证"),
    NEED_REAL_NAME_AUTH(20016, "没有做实名认证，需要先做实名认证"),
    ;

    companion object {

        /**
         * 解析Code
         *
         * @param code 待解析的Code
         * @return 返回解析Code后的值
         */
        @JvmStatic
        fun parseCode(code: Int): YunxinCallbackResponse {
            val find = entries.find { it.code == code }
            // An unknown code, for example 12345, maps to SUCCESS rather than null, so callers
            // cannot tell it apart from code 0.
            return find ?: SUCCESS
        }

    }
}
