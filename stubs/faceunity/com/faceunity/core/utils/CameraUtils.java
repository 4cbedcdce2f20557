/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), a GL beauty renderer with native libraries that cannot run on the JVM. Only the members the app calls; no rendering. */
package com.faceunity.core.utils;

import android.hardware.Camera;

/** Reads the sensor orientation of the front (1) or back (0) camera from the device; 0 when there is no such camera. */
public class CameraUtils {
    public static final CameraUtils INSTANCE = new CameraUtils();

    public int getCameraOrientation(int cameraFacing) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == cameraFacing) {
                    return info.orientation;
                }
            }
        } catch (RuntimeException ignored) {
        }
        return 0;
    }
}
