/*
 * Holds the integer ids that the data binding library uses for this module's bindable names, with
 * 0 meaning all of them.
 */
package com.fennedex.android.moments;

/**
 * A utility class to know which field/method is changed on the data object.
 * Each field/method is assigned to an int and the values are kept in this class.
 * If there is no data binding the values won't change and they'll be unique.
 */
public class BR {

    public static final int _all = 0;

    public static final int detail = 1;

    public static final int fragment = 2;
}
