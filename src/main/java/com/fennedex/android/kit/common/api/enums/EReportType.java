/*
 * Enumerates the user report reasons as Integer codes 0 to 8. parseCode turns an int back into a
 * reason and treats any unknown value as OTHER.
 */
package com.fennedex.android.kit.common.api.enums;

/**
 * 用户举报类型
 */
public enum EReportType {


	/**
	 * 诈骗欺诈(0)
	 */
	FRAUD(0, "诈骗欺诈"),

	/**
	 * 恶意骚扰/辱骂(1)
	 */
	IMPOLITE(1, "恶意骚扰/辱骂"),

	/**
	 * 色情低俗(2)
	 */
	PORNOGRAPHIC(2, "色情低俗"),

	/**
	 * 性别不符(3)
	 */
	GENDER_MISMATCH(3, "性别不符"),

	/**
	 * 广告营销(4)
	 */
	AD(4, "广告营销"),

	/**
	 * 政治敏感(5)
	 */
	POLITICALLY(5, "政治敏感"),

	/**
	 * 未成年人(6)
	 */
	MINORS(6, "未成年人"),

	/**
	 * 资料造假(7)
	 */
	PROFILE_FALSIFIED(7, "资料造假"),

	/**
	 * 其它(8)
	 */
	OTHER(8, "其它");

	/**
	 * Stored boxed as Integer. In parseCode, comparing it with the int argument unboxes it, so the
	 * check compares numbers rather than references.
	 */
	private final Integer code;
	private final String remark;

	EReportType(Integer code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public Integer getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Walks values() in declaration order and returns the first equal code. A code outside 0 to 8
	 * falls back to OTHER, so 3 gives GENDER_MISMATCH and 9 gives OTHER.
	 */
	public static EReportType parseCode(int code) {
		for (EReportType value : values()) {
			if (value.getCode() == code) {
				return value;
			}
		}
		return OTHER;
	}

}
