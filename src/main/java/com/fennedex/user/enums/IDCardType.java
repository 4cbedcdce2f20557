/*
 * Carries no data; ordinal() follows the declaration order below.
 */
package com.fennedex.user.enums;

/**
 * The three ID-card photos an appeal carries: held in hand, front side and back side.
 */
public enum IDCardType {
    HAND,
    FRONT,
    BACK
}
