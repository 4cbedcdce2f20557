/*
 * Runs microphone recording and file playback through one single-thread executor, so start and
 * stop calls execute in submission order off the caller's thread. Every callback is delivered on
 * the main thread through a main-looper Handler. The same Handler also runs once-per-second
 * progress ticks, which stop once the recorder is gone or the player is no longer playing. A lock
 * and the mReleased flag keep release() from overlapping recorder setup. After release() the
 * executor is shut down, so the instance cannot be reused.
 */
package com.fennedex.android.common.thirdparty.audio;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class AudioManager {

    private static final String TAG = "AudioManager";

    /**
     * One worker thread serializes every recorder and player operation submitted here.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * Main-thread Handler used both for delivering callbacks and for scheduling progress ticks.
     */
    private final Handler mProgressHandler = new Handler(Looper.getMainLooper());

    // MediaRecorder 和 MediaPlayer 均为内部阻塞调用的管理类, 使用 ExecutorService 进行异步调用
    private volatile MediaRecorder mMediaRecorder;
    /**
     * volatile because these references are written on the executor thread or the caller's thread
     * and read by ticks on the main thread.
     */
    private volatile MediaPlayer mMediaPlayer;
    /**
     * Held for the whole of recorder setup and during release(), so release waits for an
     * in-progress setup to finish.
     */
    private final ReentrantLock mRecorderLock = new ReentrantLock();
    /**
     * Set once by release(); read under mRecorderLock so a start task queued after release creates
     * no recorder.
     */
    private boolean mReleased;

    // 录音

    private String mRecordFile;
    /**
     * Wall-clock time when recording actually began; used for progress and as the fallback
     * duration.
     */
    private long startTime;
    private AudioRecorderCallback mRecorderCallback;

    public void setRecorderCallback(AudioRecorderCallback callback) {
        this.mRecorderCallback = callback;
    }

    /**
     * mRecordFile is stored on the caller's thread immediately, before the task runs;
     * stopRecording later reads it to measure the file.
     */
    public void startRecording(String recordFile) {
        this.mRecordFile = recordFile;
        mExecutorService.submit(() -> {
            mRecorderLock.lock();
            try {
                if (mReleased) {
                    return;
                }
                // An earlier recorder is stopped and freed first, so a second start restarts
                // recording instead of holding two recorders.
                safeReleaseRecorder();

                mMediaRecorder = new MediaRecorder();
                // MediaRecorder requires this order: audio source, then output format, then
                // encoder settings and output file, then prepare and start.
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                // Records 44.1 kHz AAC audio at 96 kbps in an MPEG-4 container.
                mMediaRecorder.setAudioSamplingRate(44100);
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mMediaRecorder.setAudioEncodingBitRate(96000);
                mMediaRecorder.setOutputFile(recordFile);
                mMediaRecorder.prepare();
                mMediaRecorder.start();

                startTime = System.currentTimeMillis();

                // 录制正式开始时，回调 Started 事件
                runOnUiThread(() -> {
                    if (mRecorderCallback != null) {
                        mRecorderCallback.onRecordStarted();
                    }
                });

                updateRecordingProgress();

            } catch (Exception e) {
                Log.e(TAG, "startRecording failed: " + e.getMessage());
                // Frees a half-configured recorder so the next start begins clean; the caller then
                // gets onRecordError instead of onRecordStarted.
                safeReleaseRecorder();
                runOnUiThread(() -> {
                    if (mRecorderCallback != null) {
                        mRecorderCallback.onRecordError("录制失败，请重试！");
                    }
                });
            } finally {
                mRecorderLock.unlock();
            }
        });
    }

    /**
     * The first tick fires one second after start. Each tick re-posts itself only while
     * mMediaRecorder is non-null, so releasing the recorder ends the loop at the next tick.
     * Reported values are about 1000, 2000, 3000 ms elapsed.
     */
    private void updateRecordingProgress() {
        mProgressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mMediaRecorder != null) {
                    runOnUiThread(() -> {
                        if (mRecorderCallback != null) {
                            mRecorderCallback.onRecordProgress(System.currentTimeMillis() - startTime);
                        }
                    });
                    mProgressHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Does nothing when no recorder exists, so stopping twice reports onRecordFinished once.
     */
    public void stopRecording() {
        mExecutorService.submit(() -> {
            if (mMediaRecorder != null) {
                try {
                    // If stop throws, the recorder is still released and onRecordFinished is still
                    // sent.
                    mMediaRecorder.stop();
                } catch (Exception e) {
                    Log.e(TAG, "stopRecording: stop failed (possibly too short duration)");
                } finally {
                    safeReleaseRecorder();
                }

                // Prefers the duration stored in the file; 0 means it could not be read, so
                // wall-clock time is used instead. For example, metadata "3520" gives 3520 ms,
                // while an unreadable file gives the current time minus startTime.
                long actualDuration = getActualDuration(mRecordFile);
                final long finalDuration = (actualDuration == 0L) ?
                        (System.currentTimeMillis() - startTime) : actualDuration;

                runOnUiThread(() -> {
                    if (mRecorderCallback != null) {
                        mRecorderCallback.onRecordFinished(finalDuration);
                    }
                });
            }
        });
    }

    /**
     * Returns 0 on any failure, including a missing duration entry, because parseLong(null)
     * throws. The retriever is released in every case.
     */
    private long getActualDuration(String file) {
        long mVideoDuration = 0L;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(file);
            mVideoDuration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            Log.e(TAG, "get audio file actual duration failed!" + e.getLocalizedMessage());
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ex) {
                    // ignore
                }
            }
        }
        return mVideoDuration;
    }

    // 播放

    private AudioPlayerCallback mPlayerCallback;

    public void setPlayerCallback(AudioPlayerCallback callback) {
        this.mPlayerCallback = callback;
    }

    /**
     * The same volume is applied to the left and right channels; MediaPlayer expects a value from
     * 0 to 1.
     */
    public void playAudio(String filePath, float volume) {
        play(filePath, volume);
    }

    public void playAudio(String filePath) {
        play(filePath, 1f);
    }

    /**
     * Each call replaces the current player, so only one file plays at a time.
     */
    private void play(String filePath, float volume) {
        mExecutorService.submit(() -> {
            try {
                safeReleasePlayer();

                mMediaPlayer = new MediaPlayer();
                mMediaPlayer.setDataSource(filePath);
                mMediaPlayer.setVolume(volume, volume);
                mMediaPlayer.setLooping(false);

                // The player is created on the executor thread, which has no Looper, so
                // MediaPlayer delivers these listener calls on the main looper; start and the
                // progress loop therefore begin on the main thread.
                mMediaPlayer.setOnPreparedListener(mp -> {
                    mp.start();
                    runOnUiThread(() -> {
                        if (mPlayerCallback != null) {
                            mPlayerCallback.onAudioStarted();
                        }
                    });
                    updatePlayerProgress();
                });

                mMediaPlayer.setOnCompletionListener(mp -> runOnUiThread(() -> {
                    if (mPlayerCallback != null) {
                        mPlayerCallback.onAudioFinished();
                    }
                }));

                // Returning true marks the error as handled, which keeps MediaPlayer from calling
                // the completion listener afterward.
                mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                    Log.e(TAG, "MediaPlayer Error: what=" + what + " extra=" + extra);
                    runOnUiThread(() -> {
                        if (mPlayerCallback != null) {
                            mPlayerCallback.onAudioError("播放失败，请重试！");
                        }
                    });
                    return true;
                });

                // Returns at once; playback starts only in the prepared listener.
                mMediaPlayer.prepareAsync();

            } catch (Exception e) {
                Log.e(TAG, "play audio failed: " + e.getMessage());
                runOnUiThread(() -> {
                    if (mPlayerCallback != null) {
                        mPlayerCallback.onAudioError("播放失败，请重试！");
                    }
                });
            }
        });
    }

    /**
     * Ticks stop as soon as the player is null or not playing. After a release, isPlaying may
     * throw IllegalStateException, which is caught here and also ends the loop.
     */
    private void updatePlayerProgress() {
        mProgressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    MediaPlayer player = mMediaPlayer;
                    if (player != null && player.isPlaying()) {
                        long position = player.getCurrentPosition();
                        runOnUiThread(() -> {
                            if (mPlayerCallback != null) {
                                mPlayerCallback.onAudioProgress(position);
                            }
                        });
                        mProgressHandler.postDelayed(this, 1000);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "updatePlayerProgress loop terminated.");
                }
            }
        }, 1000);
    }

    /**
     * A manual stop reports onAudioFinished, the same callback as natural completion; it reports
     * nothing when no player exists.
     */
    public void stopAudio() {
        mExecutorService.submit(() -> {
            if (mMediaPlayer != null) {
                safeReleasePlayer();
                runOnUiThread(() -> {
                    if (mPlayerCallback != null) {
                        mPlayerCallback.onAudioFinished();
                    }
                });
            }
        });
    }

    // 资源管理

    public void release() {
        // Taking the lock waits for any recorder setup already running. Setting mReleased makes
        // later start tasks exit early.
        mRecorderLock.lock();
        try {
            mReleased = true;
            safeReleaseRecorder();
        } finally {
            mRecorderLock.unlock();
        }
        // Pending ticks are removed once the recorder is released. release itself runs on the
        // caller's thread, not on the executor.
        mProgressHandler.removeCallbacksAndMessages(null);
        // Unlike the other operations, the player is released on the caller's thread.
        safeReleasePlayer();
        if (mExecutorService != null) {
            // shutdownNow interrupts the running task and drops queued ones.
            mExecutorService.shutdownNow();
        }
    }

    /**
     * Listeners are cleared before stopping. stop may throw when the recorder never started, and
     * both failures are ignored. The reference is always nulled, which also ends the recording
     * progress loop.
     */
    private void safeReleaseRecorder() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.setOnErrorListener(null);
                mMediaRecorder.setOnInfoListener(null);
                mMediaRecorder.stop();
            } catch (Exception e) {
                // ignore
            }
            try {
                mMediaRecorder.release();
            } catch (Exception e) {
                // ignore
            }
            mMediaRecorder = null;
        }
    }

    /**
     * stop can throw in states where playback never started; it is ignored so release and nulling
     * still happen.
     */
    private void safeReleasePlayer() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (Exception e) {
                // ignore
            }
            try {
                mMediaPlayer.release();
            } catch (Exception e) {
                // ignore
            }
            mMediaPlayer = null;
        }
    }

    /**
     * Runs inline when already on the main thread, as inside progress ticks. Otherwise it posts to
     * the main Handler, where posts run in the order they were made.
     */
    private void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mProgressHandler.post(r);
        }
    }

    // 回调接口

    public interface AudioRecorderCallback {
        // 录制正式开始时调用
        void onRecordStarted();

        // 录制进度回调（每秒一次）
        void onRecordProgress(long durationMillis);

        // 录制结束（正常结束，包括过短）
        void onRecordFinished(long durationMillis);

        // 录制错误
        void onRecordError(String errorMsg);
    }

    /**
     * Every method of both callback interfaces is invoked on the main thread through
     * runOnUiThread.
     */
    public interface AudioPlayerCallback {
        // 播放开始
        void onAudioStarted();

        // 播放进度
        void onAudioProgress(long position);

        // 播放正常结束
        void onAudioFinished();

        // 播放错误
        void onAudioError(String errorMsg);
    }
}
