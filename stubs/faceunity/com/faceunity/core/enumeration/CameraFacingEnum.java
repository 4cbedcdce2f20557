/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), a GL beauty renderer with native libraries that cannot run on the JVM. Only the members the app calls; no rendering. */
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT, CAMERA_BACK
}
