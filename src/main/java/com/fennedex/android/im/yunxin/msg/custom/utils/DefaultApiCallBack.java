/*
 * Final ApiCallBack that keeps every inherited callback default unchanged.
 */
package com.fennedex.android.im.yunxin.msg.custom.utils;

import com.fennedex.android.kit.common.api.ApiCallBack;

public final class DefaultApiCallBack extends ApiCallBack {
}
