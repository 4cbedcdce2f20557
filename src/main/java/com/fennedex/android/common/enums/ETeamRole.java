/*
 * Ranks roles in a group from visitor to owner, with codes in steps of ten, and offers static
 * checks that take a raw role code.
 */
package com.fennedex.android.common.enums;

public enum ETeamRole {
    VISITOR(0,"游客"),

    COMMON(10,"普通成员"),

    VICE_OWNER(20,"副族长"),

    OWNER(30,"族长");

    private final int code;
    private final String remark;

    public int getCode() {
        return this.code;
    }

    public String getRemark() {
        return this.remark;
    }

    private ETeamRole(int code , String remark){
        this.code = code ;
        this.remark = remark ;
    }

    /**
     * An unmatched code such as 15 or -1 falls back to VISITOR instead of null, which is why
     * isJoined treats any unknown role as not joined.
     */
    public static ETeamRole fromCode(int role) {
        for (ETeamRole value : ETeamRole.values()) {
            if(value.code == role) {
                return value;
            }
        }
        return VISITOR;
    }

    /**
     * 判断是否加入了部落
     * @param role
     * @return
     */
    public static boolean isJoined(int role) {
        ETeamRole teamRole = ETeamRole.fromCode(role);
        return  teamRole.getCode() != VISITOR.getCode();
    }

    /**
     * 判断是否是族长
     * @param role
     * @return
     */
    public static boolean isOwner(int role){
        // Compares the raw code directly, without fromCode, so only 30 counts as owner.
        return  OWNER.getCode() == role;
    }

    /**
     * 判断是否是族长或副族长
     * @param role
     * @return
     */
    public static boolean isOperator(int role){
        return OWNER.getCode() ==  role || VICE_OWNER.getCode() == role;
    }
}
