/*
 * Connects to the upgrade service through a pair of Messengers: once bound, the connection wraps
 * the binder and sends a register message carrying the client Messenger as reply address; the
 * service's replies then arrive on a main-thread handler, and dispatch turns them into
 * OnDownloadListener calls. install and installCancel send single codes the same way. Until the
 * service is bound, and after it disconnects or a send fails, every send is silently dropped.
 */
package com.fennedex.android.common.upgrade.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.fennedex.android.common.upgrade.bean.UpgradeOptions;
import com.fennedex.android.common.upgrade.listener.OnConnectListener;
import com.fennedex.android.common.upgrade.listener.OnDownloadListener;
import com.fennedex.android.common.upgrade.service.UpgradeService;

/**
 * Talks to UpgradeService over Messengers: registers for download events once bound and asks the
 * service to install now or to cancel. Message codes are the service's: 8193 register, 8209
 * unregister, 8225 started, 8241 progress, 8257 failed, 8273 finished, 8289 install, 8305 stop.
 */
public class UpgradeClient {
    private static final int MSG_REGISTER = 8193;
    private static final int MSG_START = 8225;
    private static final int MSG_PROGRESS = 8241;
    private static final int MSG_ERROR = 8257;
    private static final int MSG_COMPLETE = 8273;
    private static final int MSG_INSTALL = 8289;
    private static final int MSG_CANCEL = 8305;

    private final Context mContext;
    private final UpgradeOptions mOptions;
    private final Messenger mClient;
    private Messenger mServer;
    private OnConnectListener mOnConnectListener;
    private OnDownloadListener mOnDownloadListener;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mServer = new Messenger(service);
            // Register goes first so the service knows where to send download events; the connect
            // listener is told only after that.
            send(MSG_REGISTER);
            if (mOnConnectListener != null) {
                mOnConnectListener.onConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the server turns later sends into no-ops instead of calls on a dead binder.
            mServer = null;
            if (mOnConnectListener != null) {
                mOnConnectListener.onDisconnected();
            }
        }
    };

    public UpgradeClient(Context context, UpgradeOptions options) {
        mContext = context;
        mOptions = options;
        // The handler runs on the main looper, so every download listener call happens on the main
        // thread.
        mClient = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                dispatch(msg);
            }
        });
    }

    public void setOnConnectListener(OnConnectListener listener) {
        mOnConnectListener = listener;
    }

    public void setOnDownloadListener(OnDownloadListener listener) {
        mOnDownloadListener = listener;
    }

    /**
     * Starts and binds the service, which begins the download.
     */
    public void start() {
        UpgradeService.start(mContext, mOptions, mConnection);
    }

    public void install() {
        send(MSG_INSTALL);
    }

    public void installCancel() {
        send(MSG_CANCEL);
    }

    private void send(int what) {
        if (mServer == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        // replyTo is set on every message, not just the register one.
        message.replyTo = mClient;
        try {
            mServer.send(message);
        } catch (RemoteException e) {
            // A failed send drops the server, so nothing more is sent until the service connects
            // again.
            mServer = null;
        }
    }

    private void dispatch(Message msg) {
        // With no listener, events are discarded, not queued.
        if (mOnDownloadListener == null) {
            return;
        }
        Bundle data = msg.getData();
        switch (msg.what) {
            case MSG_START:
                mOnDownloadListener.onStart();
                break;
            case MSG_PROGRESS:
                // Missing keys read as 0, e.g. a progress message without totalSize reports a
                // total of 0.
                mOnDownloadListener.onProgress(data.getLong("currentSize"), data.getLong("totalSize"));
                break;
            case MSG_ERROR:
                mOnDownloadListener.onError("下载失败，请稍后重试！");
                break;
            case MSG_COMPLETE:
                mOnDownloadListener.onComplete();
                break;
            default:
                break;
        }
    }
}
