/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), a GL beauty renderer with native libraries that cannot run on the JVM. Only the members the app calls; no rendering. */
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/** One frame handed to the renderer: size, an optional image buffer, an optional texture and how to read them. */
public class FURenderInputData {
    public final int width;
    public final int height;
    /**
     * The image buffer and texture are only stored: this stub has no getters for them, unlike the
     * SDK's class, where both can be read back as well as set.
     */
    private FUImageBuffer imageBuffer;
    private FUTexture texture;
    private final FURenderConfig renderConfig = new FURenderConfig();

    public FURenderInputData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setImageBuffer(FUImageBuffer imageBuffer) {
        this.imageBuffer = imageBuffer;
    }

    public void setTexture(FUTexture texture) {
        this.texture = texture;
    }

    public FURenderConfig getRenderConfig() {
        return renderConfig;
    }

    public static class FUImageBuffer {
        public final FUInputBufferEnum inputBufferType;
        public final byte[] buffer;

        public FUImageBuffer(FUInputBufferEnum inputBufferType, byte[] buffer) {
            this.inputBufferType = inputBufferType;
            this.buffer = buffer;
        }
    }

    public static class FUTexture {
        public final FUInputTextureEnum inputTextureType;
        public final int texId;

        public FUTexture(FUInputTextureEnum inputTextureType, int texId) {
            this.inputTextureType = inputTextureType;
            this.texId = texId;
        }
    }

    public static class FURenderConfig {
        public FUExternalInputEnum externalInputType;
        public int inputOrientation;
        public int deviceOrientation;
        public FUTransformMatrixEnum inputBufferMatrix;
        public FUTransformMatrixEnum inputTextureMatrix;
        public CameraFacingEnum cameraFacing;
        public FUTransformMatrixEnum outputMatrix;

        public void setExternalInputType(FUExternalInputEnum v) { externalInputType = v; }
        public void setInputOrientation(int v) { inputOrientation = v; }
        public void setDeviceOrientation(int v) { deviceOrientation = v; }
        public void setInputBufferMatrix(FUTransformMatrixEnum v) { inputBufferMatrix = v; }
        public void setInputTextureMatrix(FUTransformMatrixEnum v) { inputTextureMatrix = v; }
        public void setCameraFacing(CameraFacingEnum v) { cameraFacing = v; }
        public void setOutputMatrix(FUTransformMatrixEnum v) { outputMatrix = v; }
    }
}
