/*
 * Runs a one-to-one customer-service chat screen on top of the shared P2P chat page, with a
 * customised input bar, gift sending, location sharing, media picking and periodic removal of
 * expired messages. Setup runs in stages: initViewModel builds the view model, observers and
 * effect manager; initView wires the input widgets and the message proxy; initData asks the
 * backend to start the service session and starts the expiry timer. Outgoing text, audio, media
 * and custom messages go through the view model, while gift and location messages go straight to
 * the IM core message provider. Results come back through an activity-result launcher (location
 * picker) and a fragment-result listener (gift dialog), both registered before the fragment is
 * created.
 */
package com.fennedex.im.oneonone.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.fennedex.android.base.utils.AppUtils
import com.fennedex.android.common.effect.EEffectType
import com.fennedex.android.common.effect.EffectManager
import com.fennedex.android.common.effect.EffectSource
import com.fennedex.android.common.gift.dialog.GiftDialog
import com.fennedex.android.common.thirdparty.pictureselector.PictureSelectorHelper
import com.fennedex.android.common.thirdparty.yidun.RiskProtect
import com.fennedex.android.common.utils.KeyboardHelper
import com.fennedex.android.common.utils.PermissionHelper
import com.fennedex.android.common.utils.StorageUtils
import com.fennedex.android.im.core.IMCoreService
import com.fennedex.android.im.core.attachment.biz.GiftMessageAttachment
import com.fennedex.android.im.core.attachment.biz.LocationMessageAttachment
import com.fennedex.android.im.core.bean.GiftBean
import com.fennedex.android.im.core.bean.LocationBean
import com.fennedex.android.im.core.enums.ESessionType
import com.fennedex.android.im.core.enums.IMSceneType
import com.fennedex.android.im.core.model.IMMessageBO
import com.fennedex.android.im.core.provider.IIMCallback
import com.fennedex.android.im.yunxin.msg.custom.converter.bean.ChatLocationBean
import com.fennedex.android.im.yunxin.msg.custom.utils.MessageUtils
import com.fennedex.android.kit.common.api.ApiCallBack
import com.fennedex.android.kit.common.api.BackendClient
import com.fennedex.android.kit.common.api.bean.gift.GiftAmountItemBean
import com.fennedex.android.kit.common.api.bean.gift.GiftConfigItemBean
import com.fennedex.android.kit.common.api.bean.im.KFSessionStatus
import com.fennedex.android.kit.common.api.im.ImService
import com.fennedex.android.kit.common.libs.thread.MultipleThreadExecutor
import com.fennedex.android.kit.common.network.exception.ApiException
import com.fennedex.im.chat.ui.ChatUIConfigManager
import com.fennedex.im.chat.ui.dialog.AudioInputDialog
import com.fennedex.im.chat.ui.enums.LoadStatus
import com.fennedex.im.chat.ui.kit.interfaces.IMessageProxy
import com.fennedex.im.chat.ui.kit.model.ChatMessageBean
import com.fennedex.im.chat.ui.kit.page.fragment.ChatP2PFragment
import com.fennedex.im.chat.ui.kit.view.MessageBottomLayout
import com.fennedex.im.chat.ui.model.FetchResult
import com.fennedex.im.chat.ui.utils.AudioInputManager
import com.fennedex.im.chat.ui.utils.OneOnOneUtils
import com.fennedex.im.oneonone.ui.R
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.CustomP2PViewModel
import com.fennedex.im.oneonone.ui.view.HistoryHeaderDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Chat fragment for the customer-service session; it reuses ChatP2PFragment's list and view model
 * plumbing and swaps in its own input handling through messageProxy.
 */
class KeFuChatFragment : ChatP2PFragment() {
    /**
     * Shared by the touch handler and AudioInputDialog, so recording start and end go through one
     * instance.
     */
    private val audioInputManager = AudioInputManager()
    private var mEmojiIv: ImageView? = null
    private var mAudioIv: ImageView? = null
    private var mAudioTv: TextView? = null
    private var mEditText: EditText? = null
    private var mTvBtnSend: TextView? = null
    /**
     * Created lazily on the first press of the hold-to-talk button and reused afterwards.
     */
    private var dialog: AudioInputDialog? = null
    private var messageInputLayout: MessageBottomLayout? = null
    /**
     * Created in initViewModel; playAnim dereferences it with !!, so gift animations rely on
     * initViewModel having run.
     */
    private var mEffectManager: EffectManager? = null

    private val chatUIConfigManager = ChatUIConfigManager()
    /**
     * Handle to the expiry polling loop, kept so a restart or onDestroy can cancel the previous
     * loop.
     */
    private var expireCheckJob: Job? = null
    /**
     * Last result of the pointer hit test against the dialog's rect; the release handler reads it
     * to decide how recording ends.
     */
    private var isInsideView = false

    /**
     * Builds a CustomP2PViewModel scoped to this fragment, initialised with the session id as a
     * string and the P2P type, then notifies the configured chat listener of the session.
     * initObserver uses viewLifecycleOwner, so this must run after the view exists.
     */
    override fun initViewModel() {
        viewModel = ViewModelProvider(this)[CustomP2PViewModel::class.java].apply {
            this.init(sessionId.toString(), SessionTypeEnum.P2P)
        }
        chatConfig?.chatListener?.onSessionChange(
            sessionId.toString(),
            sessionType
        )
        // Read status display follows the configured showP2pMessageStatus flag and is left at the
        // view model default when no message properties are set.
        chatConfig?.messageProperties?.let {
            viewModel.setShowReadStatus(it.showP2pMessageStatus)
        }
        initObserver()
        // Bound to the host activity, so gift effects play at activity level rather than inside
        // the fragment's view.
        mEffectManager = EffectManager(this.requireActivity())
    }

    /**
     * Lets the base class run its first fetch, then turns off loading older messages for this
     * list.
     */
    override fun initToFetchData() {
        super.initToFetchData()
        // 客服会话，显示在顶部的时间标不能下拉
        chatView.messageListView?.setHasMoreForwardMessages(false)
    }

    /**
     * Session start time in milliseconds, as returned by the backend; it feeds both the history
     * header decoration and the stored copy.
     */
    private var timestamp: Long = 0

    /**
     * Order matters: the config manager needs the session id before use, and the expiry loop
     * starts right after the service session request is sent, not after it succeeds.
     */
    override fun initData(bundle: Bundle) {
        super.initData(bundle)
        chatUIConfigManager.setSessionId(sessionId)
        // Runs once per fragment instance thanks to hasStartedChatBot; the request is
        // asynchronous.
        startChatBot()
        startExpireCheckTimer()
    }

    /**
     * Asks the backend to start the service session while a loading dialog is shown; callbacks are
     * observed on the main thread, so the UI can be touched directly in them.
     */
    private fun startChatBot() {
        // Skips both a repeated start and a start on a destroyed context; the flag is set before
        // the request, so a failed request is not retried by later calls.
        if (hasStartedChatBot || AppUtils.isContextDestroyed(requireContext())) return
        hasStartedChatBot = true

        AppUtils.showLoadingDialog(requireContext())

        BackendClient.getService(ImService::class.java)
            .startKefuSession()
            .observeOnMain(true)
            .execute(object :
                ApiCallBack<KFSessionStatus>() {
                override fun onSuccess(kfSessionStatus: KFSessionStatus) {
                    AppUtils.dismissLoadingDialog()
                    // Stored both in the field and in account-scoped MMKV storage under a fixed
                    // key, so other code reading that key sees the latest session start.
                    timestamp = kfSessionStatus.startTimeMs
                    StorageUtils.accountMMKV()
                        .putObject("V1:IM:START_KF_TIME_TEMP", timestamp)

                    // Posting delays adding the decoration until the list view's queued work has
                    // run, so the decoration is built against the list as it then stands.
                    chatView.messageListView.post {
                        val decoration = HistoryHeaderDecoration(chatView.messageListView, timestamp)
                        chatView.messageListView.addItemDecoration(decoration)
                    }
                }

                // On failure only the loading dialog is closed; no header decoration is added and
                // timestamp keeps its previous value.
                override fun onError(e: ApiException) {
                    Log.e(TAG,"startKefuSession failed: ${e.message}")
                    AppUtils.dismissLoadingDialog()
                }
            })
    }

    /**
     * Polls every EXPIRE_CHECK_INTERVAL (10,000 ms) and asks the view model to delete each shown
     * message that MessageUtils reports as expired. The loop lives in the view lifecycle scope, so
     * it also stops when the view is destroyed; calling this before the view exists throws,
     * because viewLifecycleOwner is not yet available.
     */
    private fun startExpireCheckTimer() {
        // Cancels any earlier loop so at most one poller runs per fragment.
        expireCheckJob?.cancel()
        expireCheckJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                // The first check happens one interval after start, not immediately.
                delay(EXPIRE_CHECK_INTERVAL)
                val adapter = chatView.messageListView?.messageAdapter
                if (adapter != null) {
                    // Iterates over a snapshot so deletions issued inside the loop cannot change
                    // the collection being walked.
                    val messages = ArrayList(adapter.messageList)
                    for (messageBean in messages) {
                        if (MessageUtils.isMessageExpired(messageBean.messageData.message)) {
                            viewModel.deleteMessage(messageBean)
                        }
                    }
                }
            }
        }
    }

    /**
     * 消息发送完成回调
     *
     * @param fetchResult
     */
    override fun onSentMessage(fetchResult: FetchResult<ChatMessageBean>) {
        // After the base handling, the sent message is either added to the list or refreshed in
        // place, matched by its uuid.
        super.onSentMessage(fetchResult)
        val chatMessageBean = fetchResult.data
        ?: return
        val messageAdapter = chatView.messageListView.messageAdapter
        if (messageAdapter != null) {
            val msgPos = messageAdapter.searchMessagePosition(chatMessageBean.messageData.message.uuid)
            // A negative position means the adapter does not hold this message yet, so it is
            // appended to the end of the list.
            if (msgPos < 0) {
                chatView.appendMessage(chatMessageBean)
            } else {
                // 已存在的消息，扩展字段不为空时更新
                if (!chatMessageBean.messageData.message.callbackExtension.isNullOrEmpty()) {
                    // A message already shown is redrawn only when the server added a callback
                    // extension; otherwise nothing changes for it.
                    chatView.messageListView.updateMessage(chatMessageBean, null)
                }
            }
        }
    }

    /**
     * Only a successful revoke of a message this user sent leaves a local hint; incoming revokes
     * and failed revokes add nothing here.
     */
    override fun onRevokeMessage(fetchResult: FetchResult<ChatMessageBean>) {
        super.onRevokeMessage(fetchResult)
        if (fetchResult.loadStatus != LoadStatus.Success) {
            return
        }

        val messageData = fetchResult.data?.messageData ?: return
        val message = messageData.message ?: return

        if (message.direct == MsgDirectionEnum.Out) {
            saveLocalRevokeMessage(message, true)
        }
    }

    /**
     * Hands the revoked message's session, sender, content and original time to the message
     * provider as a local revoke hint. Both the session id and the sender account are parsed with
     * toLong, so a non-numeric value throws NumberFormatException; a missing provider makes the
     * call a no-op.
     */
    fun saveLocalRevokeMessage(message: IMMessage, canRevokeEdit: Boolean) {
        val provider = IMCoreService.getInstance().getMessageProvider()
        if (provider == null) return
        val sessionId = message.sessionId.toLong()
        val sessionType = ESessionType.P2P
        val senderId = message.fromAccount.toLong()
        val originalTime = message.time
        provider.saveLocalRevokeHint(sessionId, sessionType, senderId, message.content, originalTime, canRevokeEdit)
    }

    /**
     * Called from initViewModel and bound to the view lifecycle, so updates stop when the view is
     * destroyed.
     */
    private fun initObserver() {
        chatUIConfigManager.reEditRevokeMessageLiveData.observe(viewLifecycleOwner) {
            // 重新编辑撤回消息时，隐藏语音输入按钮
            if (mAudioTv != null && mAudioTv!!.visibility == View.VISIBLE) {
                mAudioTv!!.visibility = View.GONE
            }
        }
    }

    /**
     * Callbacks that the chat view calls for input-bar actions; each returns quickly and passes
     * the real work to the view model, permission helpers or pickers. The Boolean results are
     * always true except for hasPermission and the menu-delegated branch of onActionClick.
     */
    private val messageProxy: IMessageProxy = object : IMessageProxy {
        override fun audioCall() {
            // do nothing
        }

        override fun videoCall() {
            // do nothing
        }

        override fun sendTextMessage(msg: String, replyMsg: ChatMessageBean?): Boolean {
            // Blank or whitespace-only text shows a tip and is not sent, yet still returns true,
            // the same as a successful send.
            if (TextUtils.isEmpty(msg) || TextUtils.getTrimmedLength(msg) < 1) {
                Toast.makeText(context, R.string.chat_ui_send_null_message_tips, Toast.LENGTH_SHORT).show()
                return true
            }
            var aitTeamMembers: List<String>? = null
            var attachment: MutableMap<String, Any>? = null
            val aitManager = this@KeFuChatFragment.aitManager
            // The mention list and its attachment are built only for Team sessions with at least
            // one mentioned member; the mention data goes under the key "yxAitMsg".
            if (aitManager != null && getSessionType() == SessionTypeEnum.Team) {
                aitTeamMembers = aitManager.getAitTeamMember()
                if (!aitTeamMembers.isNullOrEmpty()) {
                    attachment = HashMap()
                    attachment.put("yxAitMsg", aitManager.aitData)
                }
            }
            // Without a reply target a plain text message is sent; with one, the target's
            // underlying message is passed so the view model sends a reply.
            if (replyMsg == null) {
                viewModel.sendTextMessage(msg, aitTeamMembers, attachment)
            } else {
                viewModel.replyTextMessage(msg, replyMsg.messageData.message, aitTeamMembers, attachment)
            }
            // Clears collected mentions after each send so they do not carry into the next
            // message.
            if (aitManager != null) {
                aitManager.reset()
            }

            return true
        }

        override fun onTypeStateChange(isTyping: Boolean) {}

        override fun sendAudio(audioFile: File, audioLength: Long, replyMsg: ChatMessageBean?): Boolean {
            // Recordings shorter than AUDIO_MESSAGE_MIN_LENGTH are rejected with a toast: a length
            // of 800 against 1000 sends nothing, while 1500 is sent. The reply target is not used
            // here.
            if (audioLength < AUDIO_MESSAGE_MIN_LENGTH) {
                AppUtils.showToast(requireContext(), requireContext().getString(R.string.chat_ui_message_audio_to_short))
                return true
            }
            viewModel.sendAudioMessage(audioFile, audioLength)
            return true
        }

        override fun takePicture() {
            // Capture starts only if the camera permission is granted; a denial ends the action
            // silently.
            PermissionHelper.requestCameraPermission(requireContext()) { granted ->
                if (granted) {
                    startTakePicture()
                }
            }
        }

        override fun captureVideo() {
            PermissionHelper.requestCameraPermission(requireContext()) { granted ->
                if (granted) {
                    startCaptureVideo()
                }
            }
        }

        override fun pickMedia() {
            onPickMedia()
        }

        // Returns true right away; the file picker opens later, and only if the image/video
        // permission is granted.
        override fun sendFile(): Boolean {
            PermissionHelper.requestImageVideoPermission(requireContext()) { granted ->
                if (granted) {
                    startPickFile()
                }
            }
            return true
        }

        override fun hasPermission(permission: String): Boolean {
            // An empty permission name counts as not granted, without asking PermissionHelper.
            if (TextUtils.isEmpty(permission)) {
                return false
            }
            return PermissionHelper.isGranted(requireContext(), permission)
        }

        override fun onActionClick(view: View, action: String): Boolean {
            // The gift action is handled here by opening the gift dialog; every other action goes
            // to the configured input menu and reports false when no menu exists.
            if (TextUtils.equals(action, "CUSTOM_ACTION_TYPE_GIFT")) {
                showGiftDialog()
                return true
            } else {
                val menu = chatConfig?.chatInputMenu
                return menu != null && menu.onInputClick(context, view, action)
            }
        }

        override fun onCustomAction(view: View, action: String) {
            val menu = chatConfig?.chatInputMenu
            if (menu != null) {
                menu.onCustomInputClick(context, view, action)
            }
        }

        // Custom messages go through the view model with no extra argument, unlike gift and
        // location messages, which bypass it.
        override fun sendCustomMessage(attachment: MsgAttachment, content: String, sceneType: Int): Boolean {
            viewModel.sendCustomMessage(attachment, content, sceneType, null)
            return true
        }

        override fun sendLocationLaunch() {
            sendLocation()
        }

        // Reports the fragment's session type, which the mention check in sendTextMessage compares
        // against Team.
        override fun getSessionType(): SessionTypeEnum {
            return this@KeFuChatFragment.sessionType
        }
    }

    /**
     * Wires the input bar after the base view is built: hides the emoji and right-side controls,
     * shows the send button, connects the hold-to-talk button with its dialog, and toggles between
     * voice and keyboard input. Many widgets are then used with !!, so the layout must contain
     * these ids.
     */
    override fun initView() {
        super.initView()
        getContext()?.let {
            // The config manager is set up only when a context is available; without one it stays
            // uninitialised.
            chatUIConfigManager.initChatUIConfig(it, chatView, ESessionType.P2P)
        }
        chatView.setMessageProxy(messageProxy)
        mAudioIv = rootView.findViewById(R.id.chat_message_input_audio_iv)
        mEmojiIv = rootView.findViewById(R.id.chat_message_input_emoji_iv)
        mEmojiIv?.visibility = View.GONE
        rootView.findViewById<View>(R.id.chat_message_input_right_container)?.visibility = View.GONE
        mAudioTv = rootView.findViewById(R.id.chat_message_input_aduio_tv)
        mTvBtnSend = rootView.findViewById(R.id.tv_btn_send)
        mTvBtnSend?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                performSendMessage()
            }
        }
        // Looked up from the top of the view hierarchy, so the input layout can sit outside this
        // fragment's own view.
        messageInputLayout = rootView.rootView.findViewById(R.id.inputView)

        mEmojiIv!!.setOnClickListener {
            messageInputLayout!!.switchEmoji()
        }

        mEditText = rootView.findViewById(R.id.chat_message_input_et)
        // The keyboard's action key is set to Send and tied to the same send path as the send
        // button.
        mEditText?.apply {
            imeOptions = EditorInfo.IME_ACTION_SEND
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            hint = "请输入内容"
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    performSendMessage()
                    true
                } else false
            }
        }
        // Drives the press-to-record gesture: press opens the dialog and starts recording, move
        // updates the cancel hint, release or cancel ends recording and closes the dialog.
        // Returning true for every event keeps the gesture stream coming to this view.
        mAudioTv!!.setOnTouchListener { _: View, event: MotionEvent ->
            when (event.action) {
                // While the user is in a voice room, pressing only shows a toast and no dialog is
                // opened, so the later move and release branches do nothing.
                MotionEvent.ACTION_DOWN -> if (OneOnOneUtils.isInVoiceRoom()) {
                    AppUtils.showToast(
                        requireContext(),
                        requireContext().getString(R.string.chat_ui_other_you_are_in_the_chatroom)
                    )
                } else showAudioInputDialog()

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dialog != null) {
                    // The last inside/outside state computed on move decides how the recording is
                    // ended; a gesture cancelled by the system discards it.
                    audioInputManager.endAudioRecord(isInsideView || event.action == MotionEvent.ACTION_CANCEL)
                    dismissAudioInputDialog()
                }

                MotionEvent.ACTION_MOVE -> if (dialog != null) {
                    // Raw screen coordinates are tested against the dialog's rect; a finger at
                    // (300, 1200) inside a rect spanning 100–500 by 1000–1400 sets the flag to
                    // true.
                    isInsideView = dialog!!.flViewRect.contains(event.rawX.toInt(), event.rawY.toInt())
                    dialog!!.showCancelAudioSendUI(isInsideView)
                }
            }
            true
        }
        // On every layout pass, while the button is visible, its on-screen bounds are sent to an
        // open dialog; at screen position (40, 1800) with size 600×120 the dialog gets (40, 1800,
        // 640, 1920).
        mAudioTv!!.getViewTreeObserver().addOnGlobalLayoutListener {
            if (mAudioTv!!.visibility == View.VISIBLE) {
                val location = IntArray(2)
                mAudioTv!!.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val right = left + mAudioTv!!.getWidth()
                val bottom = top + mAudioTv!!.getHeight()
                if (dialog != null && dialog!!.isShowing()) {
                    dialog!!.refreshAudioInputLayout(left, top, right, bottom)
                }
            }
        }
        // Switches between voice and text input: hiding the talk button shows the voice icon and
        // brings up the keyboard, while showing it shows the keyboard icon and hides the keyboard.
        mAudioIv!!.setOnClickListener {
            if (mAudioTv!!.visibility == View.VISIBLE) {
                mAudioIv!!.setImageDrawable(context?.let { it1 ->
                    ContextCompat.getDrawable(
                        it1,
                        R.drawable.chat_ui_audio
                    )
                })
                mAudioTv!!.visibility = View.GONE
                mEditText?.let { editText ->
                    KeyboardHelper.showKeyboard(editText, 200L, InputMethodManager.SHOW_IMPLICIT)
                }
            } else {
                mAudioIv!!.setImageDrawable(context?.let { it1 ->
                    ContextCompat.getDrawable(
                        it1,
                        R.drawable.chat_ui_input
                    )
                })
                mAudioTv!!.visibility = View.VISIBLE
                mEditText?.let { editText ->
                    KeyboardHelper.hideKeyboard(editText)
                }
            }
        }
        mEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The send button appears for any non-empty text, including spaces only; the blank
            // check happens on send.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    mTvBtnSend!!.visibility = View.VISIBLE
                } else {
                    mTvBtnSend!!.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Trims the input and ignores empty text, then sends it as a TEXT-scene message, reports
        // it to RiskProtect and clears the field, the same steps as performSendMessage.
        mTvBtnSend!!.setOnClickListener { _: View? ->
            val input = mEditText!!.getText().toString().trim()
            if (input.isEmpty()) return@setOnClickListener
            viewModel.sendTextMessage(
                input,
                IMSceneType.TEXT.getCode()
            )
            RiskProtect.protectP2PChat(
                RiskProtect.P2PChatProtectBean(
                    RiskProtect.EP2PChatContentType.TEXT.code,
                    input
                )
            )
            mEditText!!.setText("")
        }

        // The human-service button lives in the host activity; tapping it sends a fixed text
        // message through the normal text path, with no RiskProtect report.
        activity?.findViewById<ImageView>(R.id.iv_human_service)?.setOnClickListener {
            viewModel.sendTextMessage(
                "转人工",
                IMSceneType.TEXT.getCode()
            )
        }
    }

    /**
     * Only hides the dialog; the instance stays in the field for the next press.
     */
    private fun dismissAudioInputDialog() {
        if (dialog != null) {
            if (dialog!!.isShowing()) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Without microphone permission this only requests it and returns; the request callback is
     * empty, so the user must press again after granting.
     */
    private fun showAudioInputDialog() {
        if (!PermissionHelper.microphoneGranted(requireContext())) {
            PermissionHelper.requestMicrophonePermission(
                requireContext()
            ) { }
            return
        }
        doShowAudioInputDialog()
    }

    /**
     * Recording is set up and started before the dialog appears, so the first audio is captured as
     * soon as the finger goes down.
     */
    private fun doShowAudioInputDialog() {
        audioInputManager.initAudioRecord(requireContext())
        audioInputManager.startAudioRecord()
        if (dialog == null) {
            dialog =
                AudioInputDialog(
                    requireContext(),
                    sessionId,
                    ESessionType.P2P,
                    audioInputManager
                )
        }
        if (dialog != null && !dialog!!.isShowing()) {
            dialog!!.show()
            // Resets the dialog to the normal, non-cancel state at the start of each recording.
            dialog!!.showCancelAudioSendUI(false)
        }
    }

    /**
     * Created in a property initializer, so registration happens before the fragment is created,
     * as registerForActivityResult requires. The result is sent as a location message only when
     * the picker returns RESULT_OK, has data and includes a location bean; the screenshot path may
     * be null.
     */
    private val locationLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // 拿到 StartActivityForResult 里传递的数据
                if (data != null) {
                    val resultBean = data.getSerializableExtra("selected_location") as ChatLocationBean?
                    val filePath: String? = data.getStringExtra("map_screen_shot")
                    Log.d("KeFuChatFragment", "locationLauncher: bean: $resultBean")
                    Log.d("KeFuChatFragment", "locationLauncher: filePath: $filePath")

                    resultBean?.let {
                        sendLocationMessage(it, filePath)
                    }
                }
            }
        }

    /**
     * The gift result listener is registered here, once per fragment instance, before any gift
     * dialog can be shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onFragmentResultListener()
    }

    /**
     * Waits on the parent fragment manager under "send_gift_result", the same manager
     * showGiftDialog uses. A gift message is sent only when both the gift and the amount are
     * present in the bundle.
     */
    private fun onFragmentResultListener() {
        parentFragmentManager.setFragmentResultListener(
            "send_gift_result",
            this
        ) { _: String, bundle: Bundle ->
            val gift = bundle.getSerializable("gift") as GiftConfigItemBean?
            val amount = bundle.getSerializable("amount") as GiftAmountItemBean?

            if (gift != null && amount != null) {
                sendGiftMessage(getGiftMessageAttachment(gift, amount), gift)
            }
        }
    }

    /**
     * Sends the gift through the IM core provider as a GIFT-scene custom message. On success the
     * animation is posted to the UI thread, because the callback thread is not guaranteed; on
     * error nothing is shown.
     */
    private fun sendGiftMessage(attachment: GiftMessageAttachment, gift: GiftConfigItemBean) {
        IMCoreService.getInstance().getMessageProvider().sendCustomMessage(
            sessionId, ESessionType.P2P, IMSceneType.GIFT.code,
            attachment, null,
            object : IIMCallback<IMMessageBO> {
                override fun onSuccess(imMessageBO: IMMessageBO) {
                    MultipleThreadExecutor.getInstance()
                        .runOnUiThread(Runnable {
                            if (mEffectManager != null) {
                                playAnim(gift)
                            }
                        })
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                }
            })
    }

    /**
     * Copies the gift's display and effect fields into a GiftBean and pairs it with the chosen
     * amount; the price is copied as given, not multiplied by the amount.
     */
    private fun getGiftMessageAttachment(
        gift: GiftConfigItemBean,
        amount: GiftAmountItemBean
    ): GiftMessageAttachment {
        val giftBean = GiftBean()
        giftBean.setId(gift.id)
        giftBean.setName(gift.name)
        giftBean.setIcon(gift.image)
        giftBean.setPrice(gift.price)
        giftBean.setAnim(gift.anim)
        giftBean.setAnimType(gift.animType)
        giftBean.setSoundEffects(gift.soundEffects)
        giftBean.setVolume(gift.volume)
        return GiftMessageAttachment(amount.amount, giftBean)
    }

    /**
     * Plays an effect only for animation types that EEffectType can parse; unknown types are
     * skipped with no fallback.
     */
    private fun playAnim(gift: GiftConfigItemBean) {
        if (EEffectType.parseCode(gift.animType) != null) {
            val source =
                EffectSource.builder()
                    .image(gift.image)
                    .type(EEffectType.parseCode(gift.animType))
                    .anim(gift.anim)
                    .sound(gift.soundEffects)
                    .volume(gift.volume)
                    .build()
            mEffectManager!!.addSource(source)
        }
    }

    /**
     * Hides the keyboard first so it does not stay up over the dialog.
     */
    private fun showGiftDialog() {
        mEditText?.let { KeyboardHelper.hideKeyboard(it) }
        val dialog = GiftDialog()
        dialog.show(parentFragmentManager, null)
    }

    /**
     * Resolves the route with LogisticsCenter.completion to get its target activity and extras,
     * then launches an explicit Intent through locationLauncher, so the result comes back to this
     * fragment. Only the extras are copied into the Intent.
     */
    private fun sendLocation() {
        val postcard: Postcard = ARouter.getInstance().build("/imkit/page/selectLocation")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        LogisticsCenter.completion(postcard)

        // 手动创建 Intent，通过 locationLauncher 接收选择结果
        val intent = Intent(this.getContext(), postcard.getDestination())
        intent.putExtras(postcard.getExtras())

        locationLauncher.launch(intent)
    }

    /**
     * Stops early when the context is already destroyed; otherwise it hides the keyboard and opens
     * the selector once the image/video permission is granted.
     */
    private fun onPickMedia() {
        if (AppUtils.isContextDestroyed(requireContext())) return
        mEditText?.let { KeyboardHelper.hideKeyboard(it) }
        PermissionHelper.requestImageVideoPermission(requireContext()) { granted ->
            if (granted) {
                showPictureSelector()
            }
        }
    }

    private fun showPictureSelector() {
        PictureSelectorHelper.showAllSelector(
            requireContext(),
            true,
            9,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val uris = result?.map { media ->
                        val path = media.availablePath
                        if (AppUtils.isUriFile(path)) {
                            Uri.parse(path)
                        } else {
                            Uri.parse("file://$path")
                        }
                    } ?: emptyList()
                    onPickMedia(uris)
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * Builds a LocationMessageAttachment from the picked coordinates, address and screenshot path
     * and sends it as a LOCATION-scene custom message, using the place title as the text. No
     * callback is passed, so the outcome is not seen here.
     */
    private fun sendLocationMessage(bean: ChatLocationBean, filePath: String?) {
        val locationBean = LocationBean()
        locationBean.latitude = bean.lat
        locationBean.longitude = bean.lng
        locationBean.address = bean.address
        locationBean.mapUrl = filePath
        val attachment: LocationMessageAttachment = this.getLocMsgAttachment(locationBean)
        IMCoreService.getInstance().getMessageProvider()
            .sendCustomMessage(
                sessionId,
                ESessionType.P2P,
                IMSceneType.LOCATION.getCode(),
                attachment,
                bean.title,
                null
            )
    }

    /**
     * Copies the four location fields into a new bean, so the attachment does not share the
     * caller's bean.
     */
    private fun getLocMsgAttachment(bean: LocationBean): LocationMessageAttachment {
        val locationBean = LocationBean()
        locationBean.latitude = bean.latitude
        locationBean.longitude = bean.longitude
        locationBean.address = bean.address
        locationBean.mapUrl = bean.mapUrl
        return LocationMessageAttachment(locationBean)
    }

    /**
     * Trims the input and ignores empty text, sends a TEXT-scene message, reports the text to
     * RiskProtect, and clears the field.
     */
    private fun performSendMessage() {
        val input = mEditText?.text?.toString()?.trim().orEmpty()
        if (input.isEmpty()) return

        viewModel.sendTextMessage(input, IMSceneType.TEXT.code)
        RiskProtect.protectP2PChat(
            RiskProtect.P2PChatProtectBean(
                RiskProtect.EP2PChatContentType.TEXT.code,
                input
            )
        )
        // Clearing the field triggers the TextWatcher, which hides the send button again.
        mEditText?.setText("")
    }

    /**
     * Releases the config manager and stops the expiry loop before base teardown.
     */
    override fun onDestroy() {
        chatUIConfigManager.destroy()
        expireCheckJob?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "KeFuChatFragment"
        private const val EXPIRE_CHECK_INTERVAL = 10_000L
        /**
         * Lower bound for sendAudio, compared directly with the reported audio length.
         */
        private const val AUDIO_MESSAGE_MIN_LENGTH = 1000
    }

    /**
     * Set by startChatBot so the service session is requested only once per fragment instance.
     */
    private var hasStartedChatBot = false
}
