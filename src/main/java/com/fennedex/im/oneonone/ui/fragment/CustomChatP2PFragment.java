/*
 * Extends the kit's one-to-one chat page and passes each lifecycle step and message event on to a
 * ChatBusinessDelegate created in onCreate for the P2P session type. The delegate receives the
 * chat config, the view model, the chat view and the session id as the base class runs those
 * hooks. As an IChatBusinessHost the fragment lets the delegate call back to take pictures,
 * capture video, pick files or media, launch location picking, and reach the fragment itself.
 * Every forward checks the delegate, which is null until onCreate.
 */
package com.fennedex.im.oneonone.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fennedex.android.im.core.enums.ESessionType;
import com.fennedex.im.chat.ui.delegate.ChatBusinessDelegate;
import com.fennedex.im.chat.ui.delegate.IChatBusinessHost;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.page.fragment.ChatP2PFragment;
import com.fennedex.im.chat.ui.model.FetchResult;
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.CustomP2PViewModel;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class CustomChatP2PFragment extends ChatP2PFragment implements IChatBusinessHost {

    private ChatBusinessDelegate mDelegate;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is started; the result goes to the delegate.
     */
    private final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                //分发给chatKit的委托类
                if (mDelegate != null) {
                    mDelegate.onDispatchActivityResult(result);
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate, then told the host has been created.
        mDelegate = new ChatBusinessDelegate(this, ESessionType.P2P);
        mDelegate.onDispatchHostCreate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        if (mDelegate != null) {
            // Runs after the base view is built, handing the base class's chatConfig to the
            // delegate.
            mDelegate.onDispatchInitUIConfig(chatConfig);
        }
        return view;
    }

    @Override
    protected void initViewModel() {
        // Replaces the base view model with CustomP2PViewModel scoped to this fragment, then gives
        // it to the delegate.
        viewModel = new ViewModelProvider(this).get(CustomP2PViewModel.class);
        if (mDelegate != null) {
            mDelegate.onDispatchInitViewModel(viewModel);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (mDelegate != null) {
            mDelegate.onDispatchInitView(chatView);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (mDelegate != null) {
            // Passes the base class's sessionId once the base data setup has run.
            mDelegate.onDispatchInitData(sessionId, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDelegate != null) {
            mDelegate.onDispatchResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDelegate != null) {
            mDelegate.onDispatchPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDelegate != null) {
            mDelegate.onDispatchDestroy();
        }
    }

    @Override
    public void initToFetchData() {
        super.initToFetchData();
    }

    @Override
    public void takePicture() {
        // The IChatBusinessHost callbacks below only route to the base class's own picture, video,
        // file and media helpers.
        startTakePicture();
    }

    @Override
    public void captureVideo() {
        startCaptureVideo();
    }

    @Override
    public void pickFile() {
        startPickFile();
    }

    @Override
    public void pickMedia(List<Uri> mPhotoUris) {
        onPickMedia(mPhotoUris);
    }

    @Override
    protected void loadReplyView(IMMessage imMessage, boolean isCancel) {
        super.loadReplyView(imMessage, isCancel);
    }

    @Override
    protected void onSentMessage(FetchResult<ChatMessageBean> data) {
        // The base class handles the sent message before the delegate sees it; the revoke handler
        // below keeps the same order.
        super.onSentMessage(data);
        if (mDelegate != null) {
            mDelegate.onDispatchSendMessage(data);
        }
    }

    @Override
    protected void onRevokeMessage(FetchResult<ChatMessageBean> data) {
        super.onRevokeMessage(data);
        if (mDelegate != null) {
            mDelegate.onRevokeMessage(data);
        }
    }

    @Override
    public ActivityResultLauncher<Intent> getLocationLauncher() {
        // Exposes the launcher so the delegate can start the activity whose result it then
        // receives.
        return locationLauncher;
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }
}
