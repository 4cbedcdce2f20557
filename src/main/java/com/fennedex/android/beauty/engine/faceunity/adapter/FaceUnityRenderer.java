/*
 * Holds the frame-input settings shared by renderers, and subclasses implement the per-frame
 * rendering. The defaults describe a front camera sending NV21 buffers and an external OES
 * texture, a device at 90 degrees, an unrotated input, both inputs flipped vertically and an
 * unrotated output. The setters overwrite one field each and do no checking. The abstract methods
 * take frames, queued work, the setup listener and the AI track type.
 */
package com.fennedex.android.beauty.engine.faceunity.adapter;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.fennedex.android.beauty.engine.faceunity.listener.IFaceUnityRendererListener;

/**
 * Holds how incoming camera frames are to be read (buffer and texture type, orientations, facing
 * and the transform matrices); subclasses render each frame with it.
 */
public abstract class FaceUnityRenderer {

    /**
     * The default input source is the camera.
     */
    protected FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
    protected FUInputBufferEnum inputBufferType = FUInputBufferEnum.FU_FORMAT_NV21_BUFFER;
    protected FUInputTextureEnum inputTextureType = FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE;
    protected int inputOrientation = 0;
    /**
     * The default device orientation of 90 degrees is the value held until setDeviceOrientation
     * changes it.
     */
    protected int deviceOrientation = 90;
    protected CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    /**
     * Buffers and textures are both read with no rotation and a vertical flip by default, while
     * the output matrix leaves the frame unrotated.
     */
    protected FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;
    protected FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL;
    protected FUTransformMatrixEnum outputMatrix = FUTransformMatrixEnum.CCROT0;

    /**
     * @return the texture to show: the rendered one, or texId when nothing was rendered
     */
    public abstract int onDrawFrameDualInput(byte[] buffer, int texId, int w, int h);

    public abstract void queueEvent(Runnable r);

    public abstract void prepareRenderer(IFaceUnityRendererListener listener);

    public abstract void setAIProcessTrackType(FUAIProcessorEnum type);

    /**
     * Any int is accepted; no range of degrees is enforced here.
     */
    public void setInputOrientation(int inputOrientation) {
        this.inputOrientation = inputOrientation;
    }

    public void setDeviceOrientation(int deviceOrientation) {
        this.deviceOrientation = deviceOrientation;
    }

    public void setInputTextureType(FUInputTextureEnum inputTextureType) {
        this.inputTextureType = inputTextureType;
    }

    public void setCameraFacing(CameraFacingEnum cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public void setInputBufferMatrix(FUTransformMatrixEnum inputBufferMatrix) {
        this.inputBufferMatrix = inputBufferMatrix;
    }

    public void setInputTextureMatrix(FUTransformMatrixEnum inputTextureMatrix) {
        this.inputTextureMatrix = inputTextureMatrix;
    }

    public void setOutputMatrix(FUTransformMatrixEnum outputMatrix) {
        this.outputMatrix = outputMatrix;
    }
}
