/*
 * Records press-to-talk audio with MediaRecorder into an AAC file under the cache directory. Calls
 * must go initAudioRecord, then startAudioRecord, then endAudioRecord. End clears the file
 * reference, so a new init is needed before every recording. The recording flag guards against
 * starting twice or ending while idle, and the listener gets the file and elapsed time only when
 * an end is not cancelled.
 */
package com.fennedex.im.chat.ui.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

/**
 * 按住说话的录音：开始、结束（取消则丢弃文件），结束后把文件与时长交给监听者
 */
public class AudioInputManager {

    private static final String TAG = "AudioInputManager";

    public interface OnRecordListener {
        void onRecordFinished(File audioFile, long durationMs);
    }

    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    private boolean recording;
    private OnRecordListener listener;

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public boolean isRecording() {
        return recording;
    }

    public void initAudioRecord(Context context) {
        File dir = new File(context.getCacheDir(), "audio");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "initAudioRecord: cannot create " + dir);
        }
        // The timestamped name gives each recording its own file. A failed mkdirs is only logged;
        // the later prepare then fails inside startAudioRecord.
        audioFile = new File(dir, System.currentTimeMillis() + ".aac");
    }

    public void startAudioRecord() {
        // Does nothing while recording or before initAudioRecord.
        if (recording || audioFile == null) {
            return;
        }
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            recording = true;
        } catch (Exception e) {
            Log.e(TAG, "startAudioRecord: " + e.getMessage());
            release();
        }
    }

    /**
     * 结束录音；cancel 为真（手指停在取消区）时删除录音，否则回调文件与时长（毫秒）
     */
    public void endAudioRecord(boolean cancel) {
        if (!recording) {
            return;
        }
        // Time is measured from start to this call, before stop; a start at 10000 and an end at
        // 13500 give 3500 ms.
        long duration = System.currentTimeMillis() - startTime;
        recording = false;
        try {
            // A failed stop is logged, and the file is still handed over or deleted as below.
            recorder.stop();
        } catch (Exception e) {
            Log.e(TAG, "endAudioRecord: " + e.getMessage());
        }
        release();
        File file = audioFile;
        audioFile = null;
        if (cancel) {
            if (file != null && file.exists() && !file.delete()) {
                Log.e(TAG, "endAudioRecord: cannot delete " + file);
            }
        } else if (listener != null && file != null) {
            listener.onRecordFinished(file, duration);
        }
    }

    /**
     * 页面暂停时取消正在进行的录音
     */
    public void pause() {
        endAudioRecord(true);
    }

    public void destroy() {
        endAudioRecord(true);
        listener = null;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
