/*
 * Holds one id, _all = 0, which DataBinderMapperImpl turns back into "_all".
 */
package com.fennedex.im.team.ui;

/**
 * The ids of the bindable properties of this module's data-bound layouts. The layouts bind no
 * variable, so only _all (every property changed) is there.
 */
public class BR {

    public static final int _all = 0;
}
