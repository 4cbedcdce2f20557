/*
 * Provides the chat screen for a family team, adding business behaviour on top of ChatTeamFragment
 * by forwarding lifecycle steps and chat events to a ChatBusinessDelegate built for team sessions.
 * Each forward is skipped while the delegate is null. Where an override calls the parent, it does
 * so before forwarding, so the delegate sees what the parent has already set up. Through
 * IChatBusinessHost, the delegate calls back into this fragment for camera, file and media
 * picking, for the location launcher and for the fragment itself.
 */
package com.fennedex.im.team.ui.fragment;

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
import com.fennedex.im.chat.ui.kit.page.fragment.ChatTeamFragment;
import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatTeamViewModel;
import com.fennedex.im.chat.ui.model.FetchResult;
import com.fennedex.im.team.ui.mvvm.viewmodel.FamilyChatViewModel;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 家族聊天界面 UI 实现的 Fragment
 */
public class FamilyChatUIFragment extends ChatTeamFragment implements IChatBusinessHost {

    private ChatBusinessDelegate mDelegate;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created. Results that arrive while the delegate is null are dropped.
     */
    private final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (mDelegate != null) {
                    mDelegate.onDispatchActivityResult(result);
                }
            });


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is created in onCreate so it already exists when onCreateView hands it the
        // chat config.
        mDelegate = new ChatBusinessDelegate(this, ESessionType.TEAM);
        mDelegate.onDispatchHostCreate();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 初始化 UI 配置，由委托类来组装
        if (mDelegate != null) {
            // This runs after the parent has built the view, so the delegate adjusts the inherited
            // chatConfig as the parent left it.
            mDelegate.onDispatchInitUIConfig(chatConfig);
        }
        return view;
    }

    @Override
    protected void initViewModel() {
        // 创建 FamilyChatViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(FamilyChatViewModel.class);

        // 委托类负责监听 业务的 ViewModel
        if (mDelegate != null) {
            // The inherited viewModel field is set directly above. Because it is scoped to the
            // activity, other fragments of the same activity share this FamilyChatViewModel
            // instance.
            mDelegate.onDispatchInitViewModel(viewModel);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // 初始化 View
        if (mDelegate != null) {
            mDelegate.onDispatchInitView(chatView);
        }
    }

    @Override
    protected void initData(@NonNull Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // 初始化 数据
        if (mDelegate != null) {
            mDelegate.onDispatchInitData(this.sessionId, this.aitManager);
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
        // Data is fetched only when the view model is a ChatTeamViewModel; otherwise no team info,
        // members or messages are requested. The session id string serves as the team id for both
        // team requests.
        if (viewModel instanceof ChatTeamViewModel) {
            // 请求群信息和群成员
            ((ChatTeamViewModel) viewModel).requestTeamInfo(sessionId.toString());
            ((ChatTeamViewModel) viewModel).requestTeamMembers(sessionId.toString());
            // 初始化拉取数据
            viewModel.initFetch(anchorMessage, false);
        }
    }

    @Override
    public void takePicture() {
        // These host methods expose the parent's protected picker starters through
        // IChatBusinessHost so the delegate can launch them.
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
    public void pickMedia(@NonNull List<Uri> imageUri) {
        onPickMedia(imageUri);
    }

    @Override
    protected void loadReplyView(IMMessage fillIMMessage, boolean focus) {
        super.loadReplyView(fillIMMessage, focus);
    }

    @Override
    protected void onSentMessage(FetchResult<ChatMessageBean> message) {
        // The parent handles the send result first, and then the delegate receives the same
        // FetchResult.
        super.onSentMessage(message);

        // 分发消息发送结果给委托类
        if (mDelegate != null) {
            mDelegate.onDispatchSendMessage(message);
        }
    }

    @Override
    protected void onRevokeMessage(FetchResult<ChatMessageBean> message) {
        super.onRevokeMessage(message);

        if (mDelegate != null) {
            mDelegate.onRevokeMessage(message);
        }
    }

    @Override
    public ActivityResultLauncher<Intent> getLocationLauncher() {
        // Returns the launcher registered above, so location results come back through its
        // callback to the delegate.
        return locationLauncher;
    }

    @Override
    public Fragment getHostFragment() {
        return this;
    }
}
