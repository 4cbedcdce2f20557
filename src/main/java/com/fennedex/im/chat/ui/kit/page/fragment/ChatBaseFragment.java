/*
 * Runs a chat page: it reads the session id and an optional anchor message from the arguments,
 * inflates the chat layout, then sets up the view, data, view model, observers and the first fetch
 * in that fixed order. Results from the view model's LiveData drive the message list: a successful
 * first load replaces it, older messages go to its head, newer and received ones to its tail, sent
 * ones are appended or updated in place, and revoked or deleted ones are removed. Camera, video
 * capture and picker results come back through launchers registered as fields, are copied into the
 * cache directory when needed, and are sent as image or video messages. Resuming and pausing set
 * and clear the chatting account on the view model.
 */
package com.fennedex.im.chat.ui.kit.page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.fennedex.im.chat.ui.databinding.NormalChatFragmentBinding;
import com.fennedex.im.chat.ui.enums.LoadStatus;
import com.fennedex.im.chat.ui.kit.ChatUIConfig;
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean;
import com.fennedex.im.chat.ui.kit.page.viewmodel.ChatBaseViewModel;
import com.fennedex.im.chat.ui.kit.view.ChatView;
import com.fennedex.im.chat.ui.kit.view.ait.AitManager;
import com.fennedex.im.chat.ui.model.FetchResult;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * 聊天页基类：参数 session_id 为会话 id；依次 initView、initData、initViewModel，然后拉取消息并把数据变化交给消息列表
 */
public abstract class ChatBaseFragment extends Fragment {

    private static final String TAG = "ChatBaseFragment";

    public ChatView chatView;
    protected View rootView;
    protected ChatBaseViewModel viewModel;
    protected ChatUIConfig chatConfig;
    protected Long sessionId;
    protected SessionTypeEnum sessionType;
    protected AitManager aitManager;
    protected IMMessage anchorMessage;

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created, which is the point by which the result API requires
     * launchers to be registered.
     */
    private final ActivityResultLauncher<Uri> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), this::onPictureTaken);

    /**
     * Only RESULT_OK with a data intent is handled; a cancelled capture is dropped without a
     * message.
     */
    private final ActivityResultLauncher<Intent> captureVideoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    onVideoCaptured(result.getData().getData());
                }
            });

    /**
     * GetContent yields null when the user backs out; one picked uri is wrapped in a list so it
     * goes through the same path as other media.
     */
    private final ActivityResultLauncher<String> pickFileLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    onPickMedia(Collections.singletonList(uri));
                }
            });

    /**
     * The session type is fixed by the subclass constructor, while the session id comes from the
     * arguments.
     */
    protected ChatBaseFragment(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 for a missing key, so sessionId stays null only when there
            // are no arguments at all.
            sessionId = args.getLong("session_id");
            anchorMessage = (IMMessage) args.getSerializable("anchor");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NormalChatFragmentBinding binding = NormalChatFragmentBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        chatView = binding.chatView;
        chatConfig = new ChatUIConfig();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Subclasses always receive a non-null bundle, even when the fragment has no arguments.
        initData(getArguments() == null ? new Bundle() : getArguments());
        // initDataObserver and initToFetchData dereference viewModel right after this, so the
        // subclass must assign it here.
        initViewModel();
        initDataObserver();
        initToFetchData();
    }

    protected void initView() {
        // The listener gets the oldest item shown and asks for messages before it; viewModel is
        // read only when loading more, so it may still be unset at this point.
        chatView.getMessageListView().setOnLoadMoreListener(first ->
                viewModel.fetchMoreMessage(first.getMessage(), GetMessageDirectionEnum.FORWARD, false));
    }

    protected void initData(Bundle bundle) {
    }

    protected abstract void initViewModel();

    /**
     * 列表数据：首屏整表、更早的插表头、新收到和更新的接表尾；发送、撤回、删除分别交给对应回调
     */
    private void initDataObserver() {
        // Only a successful load with data replaces the whole list; a failed load leaves the
        // current rows.
        viewModel.getQueryMessageLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getLoadStatus() == LoadStatus.Success && result.getData() != null) {
                chatView.getMessageListView().setMessageList(result.getData());
            }
        });
        viewModel.getForwardMessageLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getData() != null) {
                chatView.getMessageListView().addForwardMessages(result.getData());
            }
        });
        viewModel.getBackwardMessageLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getData() != null) {
                chatView.getMessageListView().appendMessages(result.getData());
            }
        });
        viewModel.getRecMessageLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getData() != null) {
                chatView.getMessageListView().appendMessages(result.getData());
            }
        });
        viewModel.getSendMessageLiveData().observe(getViewLifecycleOwner(), this::onSentMessage);
        viewModel.getRevokeMessageLiveData().observe(getViewLifecycleOwner(), this::onRevokeMessage);
        viewModel.getDeleteMessageLiveData().observe(getViewLifecycleOwner(), result -> {
            if (result.getData() != null) {
                chatView.getMessageListView().removeMessage(result.getData());
            }
        });
    }

    public void initToFetchData() {
        viewModel.initFetch(anchorMessage, false);
    }

    /**
     * 发出的消息：不在列表里就接到表尾，已在列表里就刷新（状态变化）
     */
    protected void onSentMessage(FetchResult<ChatMessageBean> result) {
        ChatMessageBean bean = result.getData();
        if (bean == null || bean.getMessage() == null) {
            return;
        }
        // A negative position means the uuid is not in the adapter: the message is new and is
        // appended; otherwise the existing row is refreshed, for example when its status moves
        // from sending to sent.
        if (chatView.getMessageListView().getMessageAdapter().searchMessagePosition(bean.getMessage().getUuid()) < 0) {
            chatView.appendMessage(bean);
        } else {
            chatView.getMessageListView().updateMessage(bean, null);
        }
    }

    /**
     * 撤回成功：原消息从列表移除（撤回提示另作一条本地消息到达）
     */
    protected void onRevokeMessage(FetchResult<ChatMessageBean> result) {
        // Failed revokes change nothing in the list.
        if (result.getLoadStatus() == LoadStatus.Success && result.getData() != null) {
            chatView.getMessageListView().removeMessage(result.getData());
        }
    }

    /**
     * 回复栏：显示被回复消息的内容，isCancel 为真时收起
     */
    protected void loadReplyView(IMMessage message, boolean isCancel) {
        View reply = chatView.getInputView().getViewBinding().llyReply;
        // A null message is handled like a cancel and hides the reply bar.
        if (isCancel || message == null) {
            reply.setVisibility(View.GONE);
            return;
        }
        chatView.getInputView().getViewBinding().tvReplyContent.setText(message.getContent());
        reply.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // viewModel is assigned only in onViewCreated, so it can still be null here.
        if (viewModel != null) {
            viewModel.setChattingAccount();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.clearChattingAccount();
        }
    }

    /**
     * 相机把整张照片写进缓存的 photo.jpg（经本应用的 FileProvider 交给相机）
     */
    protected void startTakePicture() {
        // Each capture writes the same cache file photo.jpg; the authority is the package name
        // plus ".fileprovider" and must match the provider declared for this app.
        takePictureLauncher.launch(FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".fileprovider",
                new File(requireContext().getCacheDir(), "photo.jpg")));
    }

    protected void startCaptureVideo() {
        captureVideoLauncher.launch(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
    }

    protected void startPickFile() {
        pickFileLauncher.launch("image/*");
    }

    /**
     * 选中的图片、视频逐个复制到缓存后作为图片、视频消息发送；其余跳过
     */
    protected void onPickMedia(List<Uri> uris) {
        if (uris == null || getContext() == null) {
            return;
        }
        for (Uri uri : uris) {
            // For file uris the type comes from the extension; for others the content resolver
            // reports it and may return null.
            String type = "file".equals(uri.getScheme()) ? guessType(uri.getPath()) : requireContext().getContentResolver().getType(uri);
            boolean video = type != null && type.startsWith("video/");
            // Only a known type that is neither image nor video is skipped; a null type falls
            // through, is copied and is sent as an image.
            if (type != null && !type.startsWith("image/") && !video) {
                Log.d(TAG, "onPickMedia: skip " + uri + " (" + type + ")");
                continue;
            }
            // A null file means the copy failed, and that uri is dropped.
            File file = copyToCache(uri);
            if (file != null && video) {
                sendVideo(file);
            } else if (file != null) {
                viewModel.sendImageMessage(file);
            }
        }
    }

    /**
     * 时长与画面尺寸取自文件本身，读不出时为 0
     */
    private void sendVideo(File file) {
        // Zeros are what gets sent when the retriever cannot read the file.
        long duration = 0;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            Log.e(TAG, "sendVideo: " + e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Sent even after a metadata failure, carrying whatever values were read before the
        // exception.
        viewModel.sendVideoMessage(file, duration, width, height);
    }

    /**
     * Null or non-numeric metadata becomes 0; for example "3000" gives 3000 and "abc" gives 0.
     */
    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 拍好的照片改名后发送，下一次拍摄不会覆盖它
     */
    private void onPictureTaken(Boolean taken) {
        // TakePicture reports true only when the camera saved the image; a detached fragment has
        // no cache directory to use.
        if (!Boolean.TRUE.equals(taken) || getContext() == null) {
            return;
        }
        // A timestamped name such as photo_1700000000000.jpg keeps the next capture, which writes
        // photo.jpg again, from overwriting a file still being sent; renameTo fails if the camera
        // left no photo.jpg.
        File file = new File(requireContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        if (!new File(requireContext().getCacheDir(), "photo.jpg").renameTo(file)) {
            Log.e(TAG, "onPictureTaken: no photo");
            return;
        }
        viewModel.sendImageMessage(file);
    }

    private void onVideoCaptured(Uri uri) {
        if (uri != null) {
            onPickMedia(Collections.singletonList(uri));
        }
    }

    private static String guessType(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String lower = path.toLowerCase();
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif") || lower.endsWith(".webp")) {
            return "image/*";
        }
        if (lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov") || lower.endsWith(".webm")) {
            return "video/*";
        }
        return "application/octet-stream";
    }

    private File copyToCache(Uri uri) {
        // File uris are used in place without copying.
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath());
        }
        // System.nanoTime keeps names apart across copies in one process; the file has no
        // extension.
        File file = new File(requireContext().getCacheDir(), "media_" + System.nanoTime());
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            Log.e(TAG, "copyToCache: " + e.getMessage());
            return null;
        }
    }
}
