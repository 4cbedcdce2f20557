/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), a GL beauty renderer with native libraries that cannot run on the JVM. Only the members the app calls; no rendering. */
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;

/** AI processors (face, hand, human). None tracks anything here: no camera frames are analysed. */
public class FUAIController {
    /** Loading a bundle needs the native engine; nothing is loaded here. */
    public void loadAIProcessor(String bundlePath, FUAITypeEnum type) {
    }

    /**
     * Fixed 0 here; the SDK returns how many hands or bodies it detected.
     */
    public int handProcessorGetNumResults() {
        return 0;
    }

    public int humanProcessorGetNumResults() {
        return 0;
    }

    /**
     * Fixed 0; the SDK's returns how many faces it is tracking.
     */
    public int isTracking() {
        return 0;
    }
}
