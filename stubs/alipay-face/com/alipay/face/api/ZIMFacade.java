// Alibaba Cloud face-verification SDK stand-in (a camera-and-server check is not rebuilt): nobody is
// ever verified. Describes the device for the server.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacade {
    /** The device description the server asks for before issuing a certify id. */
    public static String getMetaInfos(Context context) {
        // Gives just two fixed fields, while the real SDK gathers fuller device details for the
        // server.
        return "{\"deviceType\":\"android\",\"appName\":\"" + context.getPackageName() + "\"}";
    }
}
