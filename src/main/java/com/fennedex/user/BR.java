/*
 * Gives each data binding variable name used in this module an int id. setVariable and property
 * change notifications use these ids to say which value they refer to.
 */
package com.fennedex.user;

/**
 * A utility class to know which field/method is changed on the data object.
 * Each field/method is assigned to an int and the values are kept in this class.
 * If there is no data binding the values won't change and they'll be unique.
 */
public class BR {

    /**
     * _all = 0 signals that every bound property changed. The other ids run densely from 1 and
     * follow the names kept in DataBinderMapperImpl.InnerBrLookup.
     */
    public static final int _all = 0;

    /**
     * The ids follow the alphabetical order of the names, from activity to vm, so a number says
     * nothing about which layout uses the name.
     */
    public static final int activity = 1;

    public static final int agreeButtonText = 2;

    public static final int bean = 3;

    public static final int disagreeButtonText = 4;

    public static final int editText = 5;

    public static final int hintText = 6;

    public static final int labelText = 7;

    public static final int model = 8;

    public static final int post = 9;

    public static final int rcmd = 10;

    public static final int showHeader = 11;

    public static final int statusModel = 12;

    public static final int title = 13;

    public static final int uiHandler = 14;

    public static final int viewHolder = 15;

    public static final int viewModel = 16;

    public static final int vm = 17;
}
