/*
 * Names the effect formats, each with a code and a readable remark, and turns a code string back
 * into its constant.
 */
package com.fennedex.android.common.effect;

/**
 * Kinds of full-screen gift effects.
 */
public enum EEffectType {

    SVGA("svga", "SVGA动画"),
    ;

    private final String code;
    private final String remark;

    EEffectType(String code, String remark) {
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
     * Returns null for an unknown type, so callers skip effects they cannot play.
     */
    public static EEffectType parseCode(String code) {
        // Because the call is value.code.equals(code), a null argument does not throw; it just
        // finds no match.
        for (EEffectType value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
