/*
 * Hosts a standalone customer-service chat that takes a uid from the intent, initializes
 * CustomP2PViewModel with it, and shows a KeFuChatFragment once user info arrives. The observer
 * builds the fragment on the first non-null user info. After that, it rebuilds only for info
 * matching the current uid, and each rebuild replaces the fragment in chat_container.
 */
package com.fennedex.im.oneonone.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.fennedex.android.im.core.model.UserInfoBO
import com.fennedex.base.activity.BaseActivity
import com.fennedex.im.oneonone.ui.R
import com.fennedex.im.oneonone.ui.databinding.OneononeActivityKefuChatBinding
import com.fennedex.im.oneonone.ui.fragment.KeFuChatFragment
import com.fennedex.im.oneonone.ui.fragment.builder.KefuChatFragmentBuilder
import com.fennedex.im.oneonone.ui.mvvm.viewmodel.CustomP2PViewModel

/**
 * 客服独立聊天页
 */
class KeFuChatActivity : BaseActivity() {

    companion object {
        private const val TAG = "KeFuChatActivity"
    }

    private val binding by lazy { OneononeActivityKefuChatBinding.inflate(layoutInflater) }
    private val viewModel: CustomP2PViewModel by viewModels()
    private var keFuChatFragment: KeFuChatFragment? = null
    /**
     * Must stay numeric, since updateChatFragment converts it with toLong and a non-numeric value
     * would throw.
     */
    private var mUid = "666666"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before base-class setup.
        ARouter.getInstance().inject(this) // 注册对象，完成 ARouter 所有 fields 属性注入
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initData()
        initStatusBar()
        initObserver()
    }

    private fun initData() {
        mUid = intent.getStringExtra("uid") ?: "666666"
        viewModel.initialize(mUid)
    }

    private fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.common_color_white)
            .navigationBarColor(R.color.common_color_white)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .autoDarkModeEnable(true)
            .init()
    }

    private fun initObserver() {
        viewModel.userInfo.observe(this) { bo ->
            bo ?: return@observe
            val uid = bo.uid.toString()
            // Once a fragment exists, info for a different uid is ignored. The first emission
            // always creates a fragment and adopts its uid, even if that differs from the intent
            // value.
            if (keFuChatFragment != null && uid != mUid) return@observe

            mUid = uid
            updateChatFragment(bo)
        }
    }

    private fun updateChatFragment(userInfo: UserInfoBO?) {
        val keFuChatFragment = KefuChatFragmentBuilder().build()
        val bundle = Bundle()
        bundle.putSerializable("chat_account_id", mUid)
        bundle.putSerializable("chat_account", userInfo)
        // The same uid is passed both as a string account ID and as a numeric session ID.
        bundle.putLong("session_id", mUid.toLong())
        keFuChatFragment.arguments = bundle
        this.keFuChatFragment = keFuChatFragment
        // Replacing the fragment discards the previous one. commitAllowingStateLoss lets the
        // commit go through even after the activity's state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.chat_container, keFuChatFragment)
            .commitAllowingStateLoss()
    }

}
