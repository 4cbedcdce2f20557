/*
 * Declares four lifecycle calls with no arguments and no results, so the location itself has to
 * come from the implementing class.
 */
package com.fennedex.android.common.thirdparty.lbs;

/**
 * A device location source: set up, start and stop updates, release.
 */
public interface LocationService {
    void init();

    void start();

    void stop();

    void destroy();
}
