/*
 * Each constant carries the Chinese tab title that getTitle returns for its list.
 */
package com.fennedex.user.enums;

/**
 * The two visitor lists: MINE is who visited me, OTHER is whom I visited.
 */
public enum EVisitType {
    MINE("谁看过我"),
    OTHER("我看过谁");

    private final String title;

    EVisitType(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
