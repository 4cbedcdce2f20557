/*
 * Wraps the FaceUnity render kit as a singleton beauty engine that renders each video frame
 * delivered by the NERtc callback. init registers it with the beauty manager; start registers the
 * kit, builds the data factory and wires up the video callback; release saves the beauty settings,
 * detaches the callback and frees the kit. Work coming from other threads is queued under
 * queueLock and drained on the render thread at the start of each frame, and the render and clear
 * switches are volatile so that the render thread sees release promptly. Camera facing and
 * transform matrices are chosen by matching the input orientation against degrees recorded at
 * registration.
 */
package com.fennedex.android.beauty.engine.faceunity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;
import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.faceunity.FURenderManager;
import com.faceunity.core.utils.CameraUtils;
import com.faceunity.core.utils.FULogger;
import com.fennedex.android.beauty.core.BeautyManager;
import com.fennedex.android.beauty.core.IBeautyEngine;
import com.fennedex.android.beauty.engine.faceunity.adapter.FaceUnityRenderer;
import com.fennedex.android.beauty.engine.faceunity.cert.authpack;
import com.fennedex.android.beauty.engine.faceunity.factory.FaceBeautyDataFactory;
import com.fennedex.android.beauty.engine.faceunity.factory.FaceUnityDataFactory;
import com.fennedex.android.beauty.engine.faceunity.listener.IFaceUnityRendererListener;
import com.fennedex.android.beauty.engine.faceunity.repo.FaceBeautySource;
import com.fennedex.android.beauty.engine.faceunity.store.FUDiskFaceBeautyData;
import com.fennedex.android.beauty.engine.faceunity.store.FUDiskFaceBeautyUtils;
import com.fennedex.android.beauty.engine.faceunity.ui.FaceUnityView;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame;

import java.util.ArrayList;
import java.util.HashMap;

public class FaceUnityEngine extends FaceUnityRenderer implements IBeautyEngine
{

    private static final String TAG = FaceUnityEngine.class.getSimpleName();
    private FUDiskFaceBeautyData mCacheData;

    private FURenderKit mFURenderKit;

    /**
     * Id of the thread that runs frames. It is 0 until the first frame runs the event queued by
     * prepareRenderer, and release resets it to 0 so later events are queued again.
     */
    private Long mGLThreadId = 0L;

    /**
     * Events waiting for the render thread, run in FIFO order by prepareDrawFrame; access is
     * guarded by queueLock.
     */
    private ArrayList<Runnable> mEventQueue = new ArrayList<>(16);
    private final Object queueLock = new Object();
    private FaceUnityDataFactory mFaceUnityDataFactory;
    /**
     * 渲染开关
     */
    private volatile boolean mRendererSwitch = false;
    /**
     * 清除GL耗时任务开关
     */
    private volatile boolean mClearQueue = false;
    public static volatile FaceUnityEngine INSTANCE;

    /**
     * Maps a sensor degree to camera facing and is filled once registration succeeds; if both
     * cameras report the same degree, the back camera's entry replaces the front one.
     */
    private HashMap<Integer, CameraFacingEnum> cameraOrientationMap = new HashMap<>();
    private FUAIProcessorEnum AIProcessor = FUAIProcessorEnum.FACE_PROCESSOR;
    /**
     * -1 means no status has been reported yet, so the first frame after a reset differs and
     * notifies the listener, as long as the kit does not itself return -1.
     */
    private int AIProcessTrackStatus = -1;
    public static FaceUnityEngine getInstance() {
        // Double-checked locking on a volatile field; the render kit is fetched once, inside the
        // lock, when the singleton is created.
        if (INSTANCE == null) {
            synchronized (FaceUnityEngine.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FaceUnityEngine();
                    INSTANCE.mFURenderKit= FURenderKit.getInstance();
                }
            }
        }
        return INSTANCE;
    }

    public void setup(Context context){

        Log.d(TAG,"【setup】");
        FURenderManager.setKitDebug(FULogger.LogLevel.WARN);
        FURenderManager.setCoreDebug(FULogger.LogLevel.WARN);
        // Registration is asynchronous, and the AI bundle and camera orientations are set up only
        // on a success code of 200. Until then cameraOrientationMap stays empty, and
        // setInputOrientation leaves facing and matrices unchanged.
        FURenderManager.registerFURender(context, authpack.buildCertificate(), new OperateCallback() {
            @Override
            public void onSuccess(int code, String message) {
                if (code == 200) {
                    mFURenderKit.getFUAIController().loadAIProcessor(FaceBeautySource.BUNDLE_AI_FACE,
                            FUAITypeEnum.FUAITYPE_FACEPROCESSOR);
                    // 记录前后摄像头的方向
                    int cameraOrientationDegreeFront = CameraUtils.INSTANCE.getCameraOrientation(1);
                    int cameraOrientationDegreeBack = CameraUtils.INSTANCE.getCameraOrientation(0);
                    cameraOrientationMap.put(cameraOrientationDegreeFront, CameraFacingEnum.CAMERA_FRONT);
                    cameraOrientationMap.put(cameraOrientationDegreeBack, CameraFacingEnum.CAMERA_BACK);
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }

    @Override
    public int onDrawFrameDualInput(byte[] buffer, final int texId, int w, int h) {

        // Queued events and tracking status are handled even while rendering is switched off, so
        // prepareRenderer's thread-id event still runs on the first frame.
        prepareDrawFrame();
        if (mRendererSwitch) {
            // 输入的数据源
            FURenderInputData inputData = new FURenderInputData(w, h);
            // A null buffer or a texture id of -1 leaves that input out, so the kit can be fed a
            // buffer, a texture or both.
            if (buffer != null) {
                inputData.setImageBuffer(new FURenderInputData.FUImageBuffer(inputBufferType, buffer));
            }
            if (texId != -1) {
                inputData.setTexture(new FURenderInputData.FUTexture(inputTextureType, texId));
            }
            // 设置输入配置
            FURenderInputData.FURenderConfig renderConfig=inputData.getRenderConfig();
            // Every setting comes from renderer state inherited from the superclass and set
            // through its setters, such as those called in setInputOrientation.
            renderConfig.setExternalInputType(externalInputType);
            renderConfig.setInputOrientation(inputOrientation);
            renderConfig.setDeviceOrientation(deviceOrientation);
            renderConfig.setInputBufferMatrix(inputBufferMatrix);
            renderConfig.setInputTextureMatrix(inputTextureMatrix);
            renderConfig.setCameraFacing(cameraFacing);
            renderConfig.setOutputMatrix(outputMatrix);
            FURenderOutputData outputData = mFURenderKit.renderWithInput(inputData);
            // Falls back to the input texture when the kit gives no texture or an id of 0 or less.
            // For example, input 5 with output 12 returns 12, while a missing output returns 5,
            // which the video callback treats as unchanged.
            return outputData.getTexture()!=null &&outputData.getTexture().getTexId() > 0 ? outputData.getTexture().getTexId() : texId;
        }
        return texId;
    }

    @Override
    public void setInputOrientation(int inputOrientation) {
        // Only a degree recorded at registration decides the facing. A front camera gets
        // vertically flipped inputs and a plain output, and a back camera gets the reverse. An
        // unknown degree keeps the previous facing and matrices, but the value is still passed on.
        if(cameraOrientationMap.containsKey(inputOrientation)){
            CameraFacingEnum cameraFacingEnum=cameraOrientationMap.get(inputOrientation);
            setCameraFacing(cameraFacingEnum);
            if (cameraFacingEnum == CameraFacingEnum.CAMERA_FRONT){
                setInputBufferMatrix(FUTransformMatrixEnum.CCROT0_FLIPVERTICAL);
                setInputTextureMatrix(FUTransformMatrixEnum.CCROT0_FLIPVERTICAL);
                setOutputMatrix(FUTransformMatrixEnum.CCROT0);
            }else {
                setInputBufferMatrix(FUTransformMatrixEnum.CCROT0);
                setInputTextureMatrix(FUTransformMatrixEnum.CCROT0);
                setOutputMatrix(FUTransformMatrixEnum.CCROT0_FLIPVERTICAL);
            }
        }
        super.setInputOrientation(inputOrientation);
    }

    private void prepareDrawFrame() {
        synchronized(queueLock) {
            // Draining stops early once release sets mClearQueue, which lets release take the lock
            // sooner.
            while (!mEventQueue.isEmpty() && !mClearQueue) {
                mEventQueue.remove(0).run();
            }
        }
        // Status is polled every frame after the queued events have run, so an event that changes
        // the processor type takes effect in that same frame.
        trackStatus();
    }

    @Override
    public void queueEvent(Runnable r) {
        // A null event is dropped.
        if (null == r) {
            return;
        }
        // 在GL线程中直接执行，否则加入队列等待下一帧执行
        if (mGLThreadId == Thread.currentThread().getId()) {
            r.run();
        } else {
            synchronized (queueLock) {
                mEventQueue.add(r);
            }
        }
    }

    /**
     * 配置渲染器
     */
    @Override
    public void prepareRenderer(IFaceUnityRendererListener listener) {
        // The listener is stored before use because onPrepare is called on it right away.
        // mClearQueue is reset so the next frame drains the queue.
        mRendererListener = listener;
        mRendererSwitch = true;
        mClearQueue = false;
        // 记录GL线程ID
        queueEvent(() -> mGLThreadId = Thread.currentThread().getId());
        mRendererListener.onPrepare();
    }

    private IFaceUnityRendererListener mRendererListener;

    /**
     * Listener used by start. Its onPrepare binds the data factory to the renderer, so start must
     * build the factory before calling prepareRenderer.
     */
    private final IFaceUnityRendererListener mRenderer = new IFaceUnityRendererListener() {
        @Override
        public void onPrepare() {
            mFaceUnityDataFactory.bindCurrentRenderer();
        }

        @Override
        public void onFpsChanged(double fps, double callTime) {

        }

        @Override
        public void onRelease() {

        }

        @Override
        public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {

        }
    };

    @Override
    public void setAIProcessTrackType(FUAIProcessorEnum type) {
        // Resetting the status to -1 makes the next frame report the new processor's result to the
        // listener.
        AIProcessor = type;
        AIProcessTrackStatus = -1;
    }

    @Override
    public void init(Context context) {
        Log.d(TAG,"【init】");
        // Only registers with the beauty manager; the kit itself is registered later, in start.
        BeautyManager.getInstance().register(this);
    }

    @Override
    public void start(Activity activity, boolean withOpenGl) {
        Log.d(TAG,"【start】");
        // A fresh settings object marks the engine as started, so release knows there is data to
        // save.
        mCacheData = new FUDiskFaceBeautyData();

        setup(activity);
        // 初始化数据
        setInputTextureType(FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE);// 传入相机数据类型
        mFaceUnityDataFactory = new FaceUnityDataFactory(0);
        // The on-screen view is looked up only when OpenGL preview is requested, and the activity
        // must then contain fu_view.
        if (withOpenGl) {
            FaceUnityView faceUnityView = activity.findViewById(R.id.fu_view);
            faceUnityView.bindDataFactory(mFaceUnityDataFactory);
        }
        // Turns the render switch on and queues the thread-id capture before the video callback is
        // attached.
        prepareRenderer(mRenderer);
        NERtcEx.getInstance().enableLocalVideo(true);
        setVideoCallback();
    }

    private void trackStatus() {
        int trackingStatus = 0;
        // Hand and human processors report a count of results, and any other processor reports the
        // kit's tracking value. The listener hears only of changes: starting from -1, counts of 0,
        // 1, 1 notify on the first two frames only.
        if (AIProcessor == FUAIProcessorEnum.HAND_GESTURE_PROCESSOR) {
            trackingStatus = mFURenderKit.getFUAIController().handProcessorGetNumResults();
        } else if (AIProcessor == FUAIProcessorEnum.HUMAN_PROCESSOR) {
            trackingStatus = mFURenderKit.getFUAIController().humanProcessorGetNumResults();
        } else {
            trackingStatus = mFURenderKit.getFUAIController().isTracking();
        }

        if (trackingStatus != AIProcessTrackStatus) {
            AIProcessTrackStatus = trackingStatus;
            if (mRendererListener != null) {
                mRendererListener.onTrackStatusChanged(AIProcessor, trackingStatus);
            }
        }
    }
    /**
     * 存储美颜数据
     */
    private void saveData() {
        // 保存美颜信息
        FUDiskFaceBeautyUtils.saveFaceBeautyData2File(mCacheData,
                FaceBeautyDataFactory.defaultFaceBeauty, FaceBeautySource.buildFilters());
    }



    @Override
    public void release() {

        // Saving happens once per start because mCacheData is nulled afterwards; a second release
        // skips it.
        if(mCacheData != null){
            saveData();
            mCacheData = null;
        }
        // The video callback is detached before the switches change and the kit is released.
        NERtcEx.getInstance().setVideoCallback(null, false);
        // 禁止OpenGL 线程执行
        mRendererSwitch = false;
        // Set outside the lock so that a drain in progress on the render thread stops at its next
        // check and gives up queueLock. It is cleared again once the queue has been emptied.
        mClearQueue = true;
        mGLThreadId = 0L;
        // 清除GL耗时任务
        synchronized(queueLock) {
            mEventQueue.clear();
            mClearQueue = false;
            // 重置状态
            AIProcessTrackStatus = -1;
            // The kit release and the listener callback both happen under queueLock, so no queued
            // event can run between them.
            mFURenderKit.releaseSafe();
            if (mRendererListener != null) {
                mRendererListener.onRelease();
                mRendererListener = null;
            }
        }
    }
    @Override
    public void setDeviceOrientation(int deviceOrientation) {
        super.setDeviceOrientation(deviceOrientation);

    }

    public void setVideoCallback() {
        NERtcEx.getInstance().setVideoCallback(neRtcVideoFrame -> {
            // Every frame goes through the singleton. When a new texture is returned, the frame is
            // rewritten to carry it as an RGB texture.
            int newtextureId = getInstance().onDrawFrameDualInput(neRtcVideoFrame.data,neRtcVideoFrame.textureId,neRtcVideoFrame.width,neRtcVideoFrame.height);
            if (newtextureId != neRtcVideoFrame.textureId) {
                neRtcVideoFrame.textureId=newtextureId;
                neRtcVideoFrame.format= NERtcVideoFrame.Format.TEXTURE_RGB;
            }
            return true;
        }, true);
    }



}
