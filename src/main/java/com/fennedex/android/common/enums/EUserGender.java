/*
 * Maps the gender codes "0", "1" and "2", kept as strings, to constants, with a lookup by code and
 * the code of the opposite gender.
 */
package com.fennedex.android.common.enums;

public enum EUserGender {

    SECRET("0", "保密"),
    FEMALE("1", "女性"),
    MALE("2", "男性"),
    ;

    private final String code;
    private final String remark;

    EUserGender(String code, String remark) {
        this.code = code;
        this.remark = remark;
    }

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * A null or unknown code such as "3" yields MALE rather than SECRET.
     */
    public static EUserGender fromCode(String code) {
        for (EUserGender value : EUserGender.values()) {
            if(value.getCode().equals(code)) {
                return value;
            }
        }
        return EUserGender.MALE;
    }

    /**
     * SECRET, like FEMALE, gets MALE's code "2"; only MALE gets "1".
     */
    public String getOppositeCode() {
        return this == EUserGender.MALE ? FEMALE.code : MALE.code;
    }

}
