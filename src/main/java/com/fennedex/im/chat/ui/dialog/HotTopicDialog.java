/*
 * Shows a bottom sheet of saved phrases that the user can send into the current chat with one tap.
 * Opening the sheet loads the phrase list from the backend into a RecyclerView. A long press opens
 * a menu to pin or unpin, send or delete a phrase. A button opens VerbalAddDialog to add a phrase.
 * After each successful add, pin or delete, loadVerbalList reloads the whole list, and the adapter
 * swaps it in. Sending builds a text message for the uid and sessionType given to the constructor,
 * then dismisses the sheet.
 */
package com.fennedex.im.chat.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.enums.IRechargeEntry;
import com.fennedex.android.common.views.ActionMenuDialog;
import com.fennedex.android.common.views.CustomDialog;
import com.fennedex.android.im.core.enums.IMSceneType;
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils;
import com.fennedex.android.kit.common.api.ApiCallBack;
import com.fennedex.android.kit.common.api.BackendClient;
import com.fennedex.android.kit.common.api.bean.DeleteBean;
import com.fennedex.android.kit.common.api.bean.InsertBean;
import com.fennedex.android.kit.common.api.bean.im.ChatVerbalItemBean;
import com.fennedex.android.kit.common.api.im.ImService;
import com.fennedex.android.kit.common.network.exception.ApiException;
import com.fennedex.base.base.BaseApplication;
import com.fennedex.im.chat.ui.R;
import com.fennedex.im.chat.ui.databinding.ChatUiDialogHotTopicBinding;
import com.fennedex.im.chat.ui.kit.common.ChatUtils;
import com.fennedex.im.chat.ui.utils.ChatUtil;
import com.maning.mndialoglibrary.config.MToastConfig;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用语弹框
 */
public class HotTopicDialog extends BottomSheetDialog {

    public static final String TAG = "HotTopicDialog";
    /**
     * Target account and session type for every phrase sent from this sheet; both are fixed for
     * the dialog's lifetime.
     */
    private final String uid;
    private final SessionTypeEnum sessionType;
    private final Context context;
    /**
     * Null until init runs from onCreate; the list callback writes into mBinding.recyclerView, so
     * loadVerbalList must not run before init.
     */
    private ChatUiDialogHotTopicBinding mBinding;
    private HotTopicDialogViewAdapter adapter;
    /**
     * Holds the most recently opened add dialog so a successful add can close it; each tap on the
     * add button replaces it with a new instance.
     */
    private VerbalAddDialog addDialog;

    public HotTopicDialog(@NonNull Context context, String uid, SessionTypeEnum sessionType) {
        super(context, R.style.BottomSheetDialogStyle);
        this.context = context;
        this.uid = uid;
        this.sessionType = sessionType;
    }

    /**
     * Posts the new phrase text; on success it closes the input dialog and reloads the list, while
     * on error it only toasts and leaves the input dialog open so the text can be edited.
     */
    private void addVerbal(String inputText) {
        BackendClient.getService(ImService.class)
                .addVerbal(inputText)
                .observeOnMain(true)
                .execute(new ApiCallBack<InsertBean>() {
                    @Override
                    public void onError(ApiException exception) {
                        AppUtils.showToast(context, exception.getDisplayMessage());
                    }

                    @Override
                    public void onSuccess(InsertBean result) {
                        AppUtils.showToast(context, "添加成功", MToastConfig.MToastGravity.CENTRE);
                        // addDialog is only set by showAddDialog, so this guard covers a success
                        // callback arriving when no input dialog was ever opened.
                        if (null != addDialog) {
                            addDialog.dismiss();
                        }

                        // Reloads the full list from the server rather than inserting locally, so
                        // ordering and pin state come from the backend.
                        loadVerbalList();
                    }
                });
    }

    /**
     * Deletes by server id and refreshes the list on success; no error handler is overridden here.
     */
    private void deleteVerbal(String id) {
        BackendClient.getService(ImService.class)
                .deleteVerbal(id)
                .observeOnMain(true)
                .execute(new ApiCallBack<DeleteBean>() {
                    @Override
                    public void onSuccess(DeleteBean result) {
                        AppUtils.showToast(context, "删除成功", MToastConfig.MToastGravity.CENTRE);
                        loadVerbalList();
                    }
                });
    }

    private void init() {
        // Inflated with a null parent because setContentView attaches the root to the dialog's own
        // container.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_ui_dialog_hot_topic, null, false);
        setContentView(mBinding.getRoot());

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();

            // Bottom gravity with full width and height lets the layout itself decide where the
            // visible sheet sits inside the window.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.CommonBottomSheetAnimation);
        }

        // Rounds only the top corners. The outline is taller than the view, so its bottom corners
        // fall outside the view and are cut off by clipping. Example: with a 400px-tall view and a
        // 45px radius, the rounded rect spans 0–445, so the view's bottom edge at 400 stays
        // square.
        mBinding.flRoot.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                int cornerValue = SizeUtils.dp2px(15);
                int extend = cornerValue;//额外增加高度
                outline.setRoundRect(0, 0, width, height + extend, cornerValue);
            }
        });
        // Without clipping, the outline would only shape the shadow and the content would keep
        // square corners.
        mBinding.flRoot.setClipToOutline(true);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a 10dp gap below every row, including the last one.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = SizeUtils.dp2px(10);
            }
        });

        mBinding.tvAdd.setOnClickListener(v -> showAddDialog());

        // First load; its success callback creates the adapter.
        loadVerbalList();
    }

    /**
     * Fetches the full phrase list. The first success creates and attaches the adapter, and later
     * successes replace its data. A failure closes the whole sheet.
     */
    private void loadVerbalList() {
        BackendClient.getService(ImService.class)
                .getVerbalList()
                .observeOnMain(true)
                .execute(new ApiCallBack<List<ChatVerbalItemBean>>() {
                    @Override
                    public void onError(ApiException exception) {
                        // The application instance is used for the toast because the dialog is
                        // dismissed on the next line.
                        AppUtils.showToast(BaseApplication.getInstance(), exception.getDisplayMessage());
                        dismiss();
                    }

                    @Override
                    public void onSuccess(List<ChatVerbalItemBean> result) {
                        // The adapter is created lazily so that the first successful response, not
                        // an empty list, is what gets attached.
                        if (adapter == null) {
                            adapter = new HotTopicDialogViewAdapter(result);
                            mBinding.recyclerView.setAdapter(adapter);
                        } else {
                            adapter.setData(result);
                        }
                    }
                });
    }

    /**
     * Creates a fresh input dialog each time, so no text carries over from a previous attempt; the
     * confirmed text is passed to addVerbal.
     */
    private void showAddDialog() {
        addDialog = new VerbalAddDialog(this.context);
        addDialog.setOnConfirmListener(this::addVerbal);
        addDialog.show();
    }


    /**
     * Sets the pin flag to the given value and reloads the list on success; the caller passes the
     * inverse of the item's current state.
     */
    private void topVerbal(String id, boolean top) {
        BackendClient.getService(ImService.class)
                .topVerbal(id, top)
                .observeOnMain(true)
                .execute(new ApiCallBack<Boolean>() {

                    @Override
                    public void onSuccess(Boolean result) {
                        loadVerbalList();
                    }
                });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run after super.onCreate so that setContentView and getWindow act on the
        // created dialog.
        init();
    }

    /**
     * Binds phrase rows. It owns the list reference passed to it and replaces it wholesale in
     * setData; it never edits the list item by item.
     */
    public class HotTopicDialogViewAdapter extends RecyclerView.Adapter<TopicViewHolder> {
        private List<ChatVerbalItemBean> verbalItems;

        public HotTopicDialogViewAdapter(List<ChatVerbalItemBean> items) {
            // A null response becomes an empty list so getItemCount never hits a null reference.
            this.verbalItems = items == null ? new ArrayList<>() : items;
        }

        @Override
        public int getItemCount() {
            return verbalItems.size();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setData(List<ChatVerbalItemBean> data) {
            // Same null rule as the constructor; the whole list is redrawn because rows can
            // reorder when pins change.
            verbalItems = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
            ChatVerbalItemBean verbalItem = verbalItems.get(position);
            holder.tvTopic.setText(verbalItem.getText());
            // The status label is visible only while the phrase is under audit.
            holder.tvStatus.setVisibility(verbalItem.isAuditing() ? View.VISIBLE : View.GONE);
            // Pinned phrases use a different row background.
            holder.itemView.setBackgroundResource(verbalItem.isTop() ? R.drawable.chat_ui_bg_verbal_item_pin : R.drawable.chat_ui_bg_verbal_item_normal);
            holder.itemView.setOnClickListener(v -> {
                // Phrases still under audit cannot be sent by tap.
                if (verbalItem.isAuditing()) return;
                sendVerbal(verbalItem.getText());
            });
            holder.itemView.setOnLongClickListener(v -> {
                // Returning false leaves the long press unconsumed for auditing items, so no menu
                // appears.
                if (verbalItem.isAuditing()) return false;
                showActionMenu(verbalItem);
                return true;
            });
        }

        @NonNull
        @Override
        public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_ui_item_verbal, viewGroup, false);
            return new TopicViewHolder(view);
        }

        /**
         * Sends the text as a chat message to this dialog's uid and sessionType, tagged with a
         * hot-topic scene code in its remote extension, then closes the sheet. It is reached both
         * from a row tap and from the menu's send action.
         */
        private void sendVerbal(String text) {
            IMMessage textMessage = MessageBuilder.createTextMessage(uid, sessionType, text);
            // setRemoteExtension returns the message to use, so the result is reassigned rather
            // than discarded.
            textMessage = ChatUtils.setRemoteExtension(textMessage,
                    MessageUtils.buildRemoteExtension(IMSceneType.TEXT_HOT_TOPIC.getCode()));
            //消息发送
            ChatUtil.sendMessage(textMessage, false, context, IRechargeEntry.SOURCE.P2P_CHAT_DIALOG_HINT, null);
            // The sheet closes right after the send call and does not wait for any send result.
            dismiss();
        }

        /**
         * Builds the long-press menu. Pin/unpin and send are always present, delete only for
         * non-system phrases, and a trailing cancel entry. Each action captures the item bound
         * when the menu was opened.
         */
        private void showActionMenu(ChatVerbalItemBean item) {

            ActionMenuDialog.Builder builder = new ActionMenuDialog.Builder(context)
                    .setShowHeader(false);
            // The label and the requested flag both come from the item's current pin state.
            // Example: a pinned item shows the unpin label and sends top=false.
            builder.addAction(0, item.isTop() ? "取消置顶" : "置顶", () -> topVerbal(item.getId(), !item.isTop()));
            builder.addAction(0, "发送", () -> sendVerbal(item.getText()));
            // System phrases get no delete entry; for the rest, deletion happens only after the
            // user confirms in a prompt.
            if (!item.isSystem()) {
                builder.addAction(0, "删除", () -> new CustomDialog(context)
                        .setTitle("提示")
                        .setContent("确定删除该常用语吗？")
                        .setOnCloseListener(confirm -> {
                            if (confirm) {
                                deleteVerbal(item.getId());
                            }
                        })
                        .show());
            }
            // The cancel entry has an empty action; choosing it just lets the menu close.
            builder.addAction(0, "取消", () -> {
            });
            builder.build().show();
        }

    }


    /**
     * Caches the phrase text and audit status views of one row so binding does not repeat
     * findViewById.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTopic;
        private final TextView tvStatus;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTopic = itemView.findViewById(R.id.tvTopic);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
