/*
 * Lists the OSS credential access types; the only one, READWRITE, has the code "readwrite" and a
 * display remark.
 */
package com.fennedex.android.kit.common.api.media.enums;

/**
 * OSS 凭证的访问权限（请求参数 accessType）
 */
public enum EOssAccessType {

	/**
	 * 读写
	 */
	READWRITE("readwrite", "读写"),
	;

	private final String code;
	private final String remark;

	EOssAccessType(String code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public String getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

}
