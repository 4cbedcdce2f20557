/*
 * Renders a custom chat message that shows a title, a description, a list of related questions and
 * helpful/not-helpful feedback icons. bindData pulls the HotQrDescMessageAttachment from the
 * current IMMessage, fills the inflated layout and restores the feedback state kept in the
 * message's local extension. A feedback click posts to ImService; on success the new state is
 * written back into the local extension and saved through MsgService, so a later rebind shows the
 * same icons. Tapping a related question sends it as a P2P text message in the same session. Both
 * actions are refused with a toast when the message is older than the timestamp stored under the
 * START_KF_TIME_TEMP key.
 */
package com.fennedex.im.chat.ui.viewholder.custom

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.fennedex.android.base.utils.AppUtils
import com.fennedex.android.common.utils.StorageUtils
import com.fennedex.android.im.core.IMCoreService
import com.fennedex.android.im.core.attachment.biz.HotQrDescMessageAttachment
import com.fennedex.android.im.core.enums.IMSceneType
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils
import com.fennedex.android.kit.common.api.ApiCallBack
import com.fennedex.android.kit.common.api.BackendClient
import com.fennedex.android.kit.common.api.bean.UpdateBean
import com.fennedex.android.kit.common.api.im.ImService
import com.fennedex.android.kit.common.network.exception.ApiException
import com.fennedex.im.chat.ui.R
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding
import com.fennedex.im.chat.ui.databinding.ChatUiHolderHotQrDescBinding
import com.fennedex.im.chat.ui.dialog.ChatFunctionDescDialog
import com.fennedex.im.chat.ui.kit.common.ChatUtils
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.fennedex.im.chat.ui.utils.ChatUtil
import com.fennedex.im.chat.ui.utils.ClickUtils
import com.maning.mndialoglibrary.config.MToastConfig
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage

class HotQrDescMessageViewHolder(parent: ChatUiBaseMessageViewHolderBinding, viewType: Int) :
    NormalChatBaseMessageViewHolder(parent, viewType) {

    companion object {
        private const val TAG = "HotQrDescMessageViewHolder"
        // 自定义网易云信消息的、本地扩展字段，用于记录点赞点踩状态，0 未有效，1 有效
        private const val KEY_FEEDBACK_STATE = "local_feedback_state"
        /**
         * These values are stored under KEY_FEEDBACK_STATE. STATE_NONE is never stored; it only
         * stands for a missing or unreadable entry, which leaves both icons clickable.
         */
        private const val STATE_NOT_HELPFUL = 0
        private const val STATE_HELPFUL = 1
        private const val STATE_NONE = 2
    }

    /**
     * Set on each bind and read later by the click handlers, so it must refer to the message
     * currently shown.
     */
    var imMessage: IMMessage? = null

    /**
     * Null until addViewToMessageContainer inflates the layout, and every UI update is skipped
     * while it is null.
     */
    private var mBinding: ChatUiHolderHotQrDescBinding? = null

    override fun addViewToMessageContainer() {
        val messageContainer = messageContainer
        // The container keeps its child when a recycled holder is bound again, so the layout is
        // inflated and attached only once.
        if (messageContainer.childCount == 0) {
            mBinding = ChatUiHolderHotQrDescBinding.inflate(
                LayoutInflater.from(parent.context),
                messageContainer,
                true
            )
        }
    }

    override fun bindData(message: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.bindData(message, lastMessage)
        val currentMsg = message.messageData.message
        this.imMessage = currentMsg
        Log.d(TAG, "bindData: currentMsg: ${GsonUtils.toJson(currentMsg)}")

        val attachment = IMCoreService.getInstance().messageProvider.getBizAttachment(imMessage)
        // Any other attachment type returns early, which leaves the views showing whatever the
        // previous bind put there.
        if (attachment !is HotQrDescMessageAttachment) {
            Log.e(TAG, "bindData: attachment is not HotQrDescMessageAttachment")
            return
        }

        Log.d(TAG, "bindData: attachment: ${GsonUtils.toJson(attachment)}")

        mBinding?.apply {
            tvTitle.text = attachment.title.orEmpty()
            tvDesc.text = attachment.desc.orEmpty()

            reloadQuestions(attachment.relatedQuestions)

            val localExtension = currentMsg.localExtension
            // A missing extension, an absent key or a non-Int value falls back to STATE_NONE.
            val feedbackState = localExtension?.get(KEY_FEEDBACK_STATE) as? Int ?: STATE_NONE
            updateFeedbackUI(feedbackState)

            tvMore.setOnClickListener {
                if (!ClickUtils.isFastClick()) {
                    showChatFunctionDialog(it.context, attachment.title.orEmpty(), attachment.desc.orEmpty())
                }
            }

            // The resolve values 1 and 0 match STATE_HELPFUL and STATE_NOT_HELPFUL, and onSuccess
            // relies on this when it maps the value back to a state.
            ivHelp.setOnClickListener { handleFeedbackClick(it.context, attachment.id, 1) }
            ivNoHelp.setOnClickListener { handleFeedbackClick(it.context, attachment.id, 0) }
        }
    }

    /**
     * Highlights the chosen icon and disables both icons once a vote exists, so this view sends
     * only one feedback per message; any other state shows both icons plain and enabled.
     */
    private fun updateFeedbackUI(state: Int) {
        mBinding?.apply {
            when (state) {
                STATE_HELPFUL -> {
                    ivHelp.setImageResource(R.drawable.chat_ui_ic_selected_help)
                    ivNoHelp.setImageResource(R.drawable.chat_ui_ic_no_help)
                    setFeedbackEnabled(false)
                }
                STATE_NOT_HELPFUL -> {
                    ivHelp.setImageResource(R.drawable.chat_ui_ic_help)
                    ivNoHelp.setImageResource(R.drawable.chat_ui_ic_selected_no_help)
                    setFeedbackEnabled(false)
                }
                else -> {
                    ivHelp.setImageResource(R.drawable.chat_ui_ic_help)
                    ivNoHelp.setImageResource(R.drawable.chat_ui_ic_no_help)
                    setFeedbackEnabled(true)
                }
            }
        }
    }

    private fun setFeedbackEnabled(enabled: Boolean) {
        mBinding?.ivHelp?.isEnabled = enabled
        mBinding?.ivNoHelp?.isEnabled = enabled
    }

    private fun handleFeedbackClick(context: Context, questionIdStr: String?, resolve: Int) {
        // The fast-click guard runs before the expiry check, so a rapid second tap shows no toast.
        if (ClickUtils.isFastClick()) return

        if (isMessageExpired()) {
            AppUtils.showToast(context, "历史会话中的机器人消息操作无效，请重新进线")
            return
        }

        questionsFeedBack(context, questionIdStr, resolve)
    }

    private fun isMessageExpired(): Boolean {
        // A missing value reads as 0, so no message counts as expired. For example, a stored 1000
        // with a message time of 900 is expired, while a message time of 1000 is not, because the
        // comparison is strict.
        val kfTimeTemp = StorageUtils.accountMMKV().getObject("V1:IM:START_KF_TIME_TEMP", Long::class.java, 0L)
        val msgTime = imMessage?.time ?: 0L
        return kfTimeTemp > msgTime
    }

    private fun questionsFeedBack(context: Context, questionIdStr: String?, resolve: Int) {
        Log.d(TAG, "questionsFeedBack: id: $questionIdStr, type: $resolve")

        // Without an id no request is sent and the icons stay enabled.
        if (questionIdStr.isNullOrEmpty()) return

        // A non-numeric id such as "abc" is sent as 0 rather than dropped.
        val questionId = questionIdStr.toIntOrNull() ?: 0
        BackendClient.getService(ImService::class.java).questionsFeedback(questionId, resolve)
            .observeOnMain(true)
            .execute(object : ApiCallBack<UpdateBean>() {
                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e(TAG, "onError: e: ${e.message}")
                    AppUtils.showToast(context, e.displayMessage, MToastConfig.MToastGravity.CENTRE)
                }

                override fun onSuccess(updateBean: UpdateBean) {
                    super.onSuccess(updateBean)
                    Log.d(TAG, "onSuccess: updateBean: ${GsonUtils.toJson(updateBean)}")

                    // Any resolve other than 1 is recorded as not helpful.
                    val state = if (resolve == 1) STATE_HELPFUL else STATE_NOT_HELPFUL

                    // 更新本地缓存
                    imMessage?.let { msg ->
                        val extension = msg.localExtension ?: HashMap()
                        extension[KEY_FEEDBACK_STATE] = state
                        msg.localExtension = extension
                        NIMClient.getService(MsgService::class.java).updateIMMessage(msg)
                    }

                    updateFeedbackUI(state)
                }
            })
    }

    /**
     * Clears the rows left from a previous bind before adding one row per question; a null or
     * empty list leaves the question list empty.
     */
    private fun reloadQuestions(questions: List<String>?) {
        mBinding?.layoutQuestionList?.apply {
            removeAllViews()
            if (questions.isNullOrEmpty()) return
            
            val inflater = LayoutInflater.from(context)
            questions.forEach { question ->
                val itemView = inflater.inflate(R.layout.chat_ui_item_question, this, false)
                itemView.findViewById<TextView>(R.id.tv_question).text = question
                itemView.setOnClickListener {
                    sendRelatedQrs(question)
                }
                addView(itemView)
            }
        }
    }

    private fun sendRelatedQrs(text: String) {
        Log.d(TAG, "sendRelatedQrs: text: $text")

        val sessionId = imMessage?.sessionId ?: return

        if (isMessageExpired()) {
            AppUtils.showToast(parent.context, "历史会话中的机器人消息操作无效，请重新进线", MToastConfig.MToastGravity.CENTRE)
            return
        }

        // Always built as a P2P message in the session of the shown message, with unread counting
        // turned off for it.
        val message = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, text)
        message.config = CustomMessageConfig().apply {
            enableUnreadCount = false
        }
        // Tags the message with the TEXT scene code in its remote extension.
        ChatUtils.setRemoteExtension(message, MessageUtils.buildRemoteExtension(IMSceneType.TEXT.code))

        ChatUtil.sendMessage(message, false, parent.context, null, null)
    }

    private fun showChatFunctionDialog(context: Context, title: String, content: String) {
        val dialog = ChatFunctionDescDialog(context, title, content)
        dialog.show()
    }
}
