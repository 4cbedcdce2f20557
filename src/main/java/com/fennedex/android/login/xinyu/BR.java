package com.fennedex.android.login.xinyu;

/**
 * A utility class to know which field/method is changed on the data object.
 * Each field/method is assigned to an int and the values are kept in this class.
 * If there is no data binding the values won't change and they'll be unique.
 */
public class BR {

    /**
     * _all = 0 signals that every bound property changed. This module's layouts declare no
     * variables.
     */
    public static final int _all = 0;
}
