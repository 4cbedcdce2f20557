/*
 * The ids after _all follow the alphabetical order of the names, so adding a name shifts the ids
 * of every name after it. Code should refer to the constants, not the numbers.
 */
package com.fennedex.android.common;

/**
 * A utility class to know which field/method is changed on the data object.
 * Each field/method is assigned to an int and the values are kept in this class.
 * If there is no data binding the values won't change and they'll be unique.
 */
public class BR {

    /**
     * _all = 0 signals that every bound property changed. The other ids run densely from 1, in
     * the order of this module's DataBinderMapperImpl.
     */
    public static final int _all = 0;

    public static final int agreeButtonText = 1;

    public static final int disagreeButtonText = 2;

    public static final int model = 3;

    public static final int post = 4;

    public static final int rcmd = 5;

    public static final int showHeader = 6;

    public static final int statusModel = 7;

    public static final int title = 8;

    public static final int uiHandler = 9;

    public static final int viewHolder = 10;
}
