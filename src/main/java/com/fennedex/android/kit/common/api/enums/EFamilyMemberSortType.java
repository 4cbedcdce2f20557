/*
 * Defines the sort orders for family member lists as int codes 0 to 4. The orders are by weekly or
 * total figures, each ascending or descending, plus DEFAULT.
 */
package com.fennedex.android.kit.common.api.enums;

public enum EFamilyMemberSortType {

	/**
	 * 默认排序类型
	 */
	DEFAULT(0, "默认排序类型"),

	/**
	 * 按周降序
	 */
	WEEKLY_DESC(1, "按周降序"),

	/**
	 * 按周升序
	 */
	WEEKLY_ASC(2, "按周升序"),

	/**
	 * 按总数降序
	 */
	TOTAL_DESC(3, "按总数降序"),

	/**
	 * 按总数升序
	 */
	TOTAL_ASE(4, "按总数升序");

	/**
	 * Holds a primitive int, unlike the string codes in most sibling enums. No method maps a code
	 * back to a constant.
	 */
	private final int code;
	private final String remark;

	EFamilyMemberSortType(int code, String remark) {
		this.code = code;
		this.remark = remark;
	}

	public int getCode() {
		return code;
	}

	public String getRemark() {
		return remark;
	}
}
