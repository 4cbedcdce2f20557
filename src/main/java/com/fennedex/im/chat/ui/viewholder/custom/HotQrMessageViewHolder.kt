/*
 * Renders a chat card listing hot questions from a HotQrMessageAttachment and lets the user either
 * fetch a fresh batch from the backend or send one of the questions as a text message. The layout
 * is inflated once in addViewToMessageContainer, and bindData fills it, so rendering depends on
 * that call having run first. Both the attachment's questions and backend results go through
 * reloadHotQrs to build the rows. Tapping a row calls sendHotQrMessage, which uses the IMMessage
 * saved by bindData for its session ID and expiry check.
 */
package com.fennedex.im.chat.ui.viewholder.custom

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.fennedex.android.base.utils.AppUtils
import com.fennedex.android.common.utils.StorageUtils
import com.fennedex.android.im.core.IMCoreService
import com.fennedex.android.im.core.attachment.biz.HotQrMessageAttachment
import com.fennedex.android.im.core.enums.IMSceneType
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils
import com.fennedex.android.kit.common.api.ApiCallBack
import com.fennedex.android.kit.common.api.BackendClient
import com.fennedex.android.kit.common.api.im.ImService
import com.fennedex.android.kit.common.network.exception.ApiException
import com.fennedex.im.chat.ui.R
import com.fennedex.im.chat.ui.databinding.ChatUiBaseMessageViewHolderBinding
import com.fennedex.im.chat.ui.databinding.ChatUiHolderHotQrBinding
import com.fennedex.im.chat.ui.kit.common.ChatUtils
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean
import com.fennedex.im.chat.ui.kit.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.fennedex.im.chat.ui.utils.ChatUtil
import com.fennedex.im.chat.ui.utils.ClickUtils
import com.maning.mndialoglibrary.config.MToastConfig
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage

class HotQrMessageViewHolder(parent: ChatUiBaseMessageViewHolderBinding, viewType: Int) : NormalChatBaseMessageViewHolder(parent, viewType) {

    companion object {
        private const val TAG = "HotQrMessageViewHolder"
    }

    /**
     * Stays null until addViewToMessageContainer inflates the layout, and every use goes through
     * ?., so binding before inflation draws nothing.
     */
    private var mBinding: ChatUiHolderHotQrBinding? = null
    /**
     * Counts refresh taps on this holder instance rather than per message, so a recycled holder
     * keeps counting from its previous value.
     */
    private var times = 0
    /**
     * Set in bindData; if it is null, sendHotQrMessage returns without sending anything.
     */
    private var imMessage: IMMessage? = null

    /**
     * 获取热门问题数据
     */
    private fun getHotQrData(times: Int) {
        Log.d(TAG, "getHotQr: start - times: $times")

        // On success the fetched list replaces the rows; on error it is only logged and the
        // current rows stay as they were.
        BackendClient.getService(ImService::class.java).getKfHotQuestions(times)
            .observeOnMain(true)
            .execute(object : ApiCallBack<List<String>>() {
                override fun onSuccess(hotQaBeans: List<String>) {
                    super.onSuccess(hotQaBeans)
                    Log.d(TAG, "onSuccess: hotQaBeans: ${GsonUtils.toJson(hotQaBeans)}")
                    reloadHotQrs(hotQaBeans)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e(TAG, "onError: e: ${e.message}")
                }

            })
    }

    /**
     * 判断消息时间戳是否过期
     */
    private fun isMessageExpired(): Boolean {
        // 从 MMKV 获取 V1:IM:START_KF_TIME_TEMP 值
        val storeTimestamp = StorageUtils.accountMMKV().getObject("V1:IM:START_KF_TIME_TEMP", Long::class.java, 0L)

        // 从 IMMessage 获取消息时间
        val sendTime = imMessage?.time ?: 0L

        // 判断 storeTimestamp > sendTime，即如果存储的时间大于发送时间，表示已过期
        return storeTimestamp > sendTime
    }

    /**
     * Clears old rows first so repeated binds and refreshes never stack rows; a null or empty list
     * leaves the container empty.
     */
    private fun reloadHotQrs(questions: List<String>?) {
        mBinding?.layoutQuestionList?.let { questionList ->
            questionList.removeAllViews()

            if (!questions.isNullOrEmpty()) {
                val inflater = LayoutInflater.from(questionList.context)

                // 只显示前5条问题
                val questionsToShow = questions.take(5)

                // Empty strings get no row but still take one of the five slots and an index.
                questionsToShow.forEachIndexed { index, question ->
                    if (question.isNotEmpty()) {
                        val itemView = inflater.inflate(R.layout.chat_ui_item_hot_question, questionList, false)
                        val tvQuestion = itemView.findViewById<TextView>(R.id.tv_question)
                        val divider = itemView.findViewById<View>(R.id.divider)

                        tvQuestion.text = question

                        // 最后一个问题的分隔线隐藏
                        if (index == questionsToShow.size - 1) {
                            // Only the row at the last index of the taken list loses its divider;
                            // with 7 questions, 5 are shown and index 4 hides it.
                            divider.visibility = View.GONE
                        } else {
                            divider.visibility = View.VISIBLE
                        }

                        // 设置点击事件，发送消息
                        itemView.setOnClickListener {
                            // The click captures this row's question text, not a later index.
                            sendHotQrMessage(question)
                        }

                        questionList.addView(itemView)
                    }
                }
            }
        }
    }

    /**
     * 发送热门问题消息
     */
    private fun sendHotQrMessage(text: String) {
        // 获取会话 ID
        val sessionId = imMessage?.sessionId ?: return

        // 检查消息是否过期
        if (isMessageExpired()) {
            // A message is treated as expired when the account's stored start time is strictly
            // later than its send time, for example stored 1000 against a send time of 900. With
            // the default of 0, a positive send time never expires. In that case the user sees a
            // toast and nothing is sent.
            AppUtils.showToast(parent.context, "历史会话中的机器人消息操作无效，请重新进线", MToastConfig.MToastGravity.CENTRE)
            return
        }

        // 创建文本消息
        val message: IMMessage = MessageBuilder.createTextMessage(
            sessionId,
            SessionTypeEnum.P2P,
            text
        )

        // 设置消息配置（不计入未读数）
        val config = CustomMessageConfig()
        // Sending a hot question does not add to the session's unread count.
        config.enableUnreadCount = false
        message.config = config

        // 添加远程扩展
        MessageUtils.buildRemoteExtension(IMSceneType.TEXT.code).let {
            ChatUtils.setRemoteExtension(message, it)
        }

        // 发送消息
        ChatUtil.sendMessage(message, false, parent.context, null, null)
    }

    // 将当前的 viewBinding，作为当前遍历条目 view 的 root view
    override fun addViewToMessageContainer() {
        val container = getMessageContainer()
        if (container.childCount == 0) {
            // Inflates with attach set to true only when the container is empty, so a rebind
            // reuses the existing binding.
            mBinding = ChatUiHolderHotQrBinding.inflate(LayoutInflater.from(parent.context), container, true)
        }
    }

    /**
     * 渲染数据
     */
    override fun bindData(message: ChatMessageBean, lastMessage: ChatMessageBean?) {
        super.bindData(message, lastMessage)

        val imMessage = message.messageData.message
        // 保存 imMessage 到类成员变量
        this.imMessage = imMessage
        Log.d(TAG, "bindData: imMessage: ${GsonUtils.toJson(imMessage)}")

        val bizAttachment = IMCoreService.getInstance().messageProvider.getBizAttachment(imMessage)
        // With a different attachment type it returns before reloading, so the rows and click
        // listener from an earlier bind stay in place.
        val attachment = (bizAttachment as? HotQrMessageAttachment) ?: run {
            Log.e(TAG, "bindData: attachment is not HotQrMessageAttachment")
            return
        }

        // 渲染热门问题卡片信息
        mBinding?.apply {
            // 更新热门问题列表
            reloadHotQrs(attachment.questions)

            // Replaces the listener on every bind, so only the latest attachment's holder state is
            // used.
            tvChange.setOnClickListener {
                // The fast-click guard returns before times is incremented, so dropped taps do not
                // skip a page number.
                if (ClickUtils.isFastClick()) return@setOnClickListener

                // Pre-increment means the first refresh requests 1 and each later tap requests the
                // next number.
                getHotQrData(++times)
            }
        }
    }

}
