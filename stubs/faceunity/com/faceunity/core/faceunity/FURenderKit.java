/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), a GL beauty renderer with native libraries that cannot run on the JVM. Only the members the app calls; no rendering. */
package com.faceunity.core.faceunity;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;

import java.util.Map;

/** The render kit. Without a registered licence it draws nothing: the output carries no texture. */
public class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();
    private final FUAIController aiController = new FUAIController();
    private Map<String, Double> faceBeauty;

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public FUAIController getFUAIController() {
        return aiController;
    }

    /** Beauty intensities by parameter name, applied to every frame once the kit may render. */
    public void setFaceBeauty(Map<String, Double> faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    /**
     * Ignores the input and returns no texture; the SDK returns the texture of the rendered frame.
     */
    public FURenderOutputData renderWithInput(FURenderInputData input) {
        return new FURenderOutputData(null);
    }

    /** Frees GL resources; none are held here. */
    public void releaseSafe() {
        faceBeauty = null;
    }
}
