/*
 * Callbacks a renderer host implements to learn when rendering becomes ready or stops, its frame
 * timing, and the tracking status for each AI processor type.
 */
package com.fennedex.android.beauty.engine.faceunity.listener;

import com.faceunity.core.enumeration.FUAIProcessorEnum;

/**
 * Renderer life events: prepared, frame rate, released, and a change of the AI tracking result.
 */
public interface IFaceUnityRendererListener {

    void onPrepare();

    void onFpsChanged(double fps, double callTime);

    void onRelease();

    void onTrackStatusChanged(FUAIProcessorEnum type, int status);
}
