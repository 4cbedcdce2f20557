/*
 * Both switches start on and change only through the two toggle methods.
 */
package com.fennedex.user.utils;

/**
 * Holds the user's voice and video call switches for the IM/call layer of this process. The
 * settings page saves each switch to the account store first and then applies it here.
 */
public final class IMUtils {

    /**
     * Volatile, so a value written on one thread is visible to reads on any other thread.
     */
    private static volatile boolean sAudioEnabled = true;
    private static volatile boolean sVideoEnabled = true;

    private IMUtils() {
    }

    public static void toggleAudio(boolean on) {
        sAudioEnabled = on;
    }

    public static void toggleVideo(boolean on) {
        sVideoEnabled = on;
    }
}
