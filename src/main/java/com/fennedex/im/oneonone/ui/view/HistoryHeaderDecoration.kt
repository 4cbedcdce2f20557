/*
 * Marks where the chat history reaches startTime by drawing a header line above the first message
 * at or after it whose previous message is earlier. getItemOffsets pushes that message down by the
 * header's height, and onDrawOver paints the header into the gap this leaves. Both call
 * ensureHeaderView first, so they share one inflated and measured header and its height.
 */
package com.fennedex.im.oneonone.ui.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fennedex.im.chat.ui.kit.model.ChatMessageBean
import com.fennedex.im.chat.ui.kit.view.message.ChatMessageListView
import com.fennedex.im.chat.ui.kit.view.message.adapter.ChatMessageAdapter
import com.fennedex.im.oneonone.ui.R

/**
 * 历史记录头部分割线
 */
class HistoryHeaderDecoration(private val parentView:ChatMessageListView,private val startTime: Long):
    RecyclerView.ItemDecoration() {

    /**
     * Inflated once and reused for every frame; it is sized to the parent width seen on first use.
     */
    private var headerView: View? = null
    private var headerHeight = 0

    private fun ensureHeaderView(parent: RecyclerView) {
        if (headerView == null) {

            headerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_history_chat_line, parent, false)

            // 防止没有测量布局导致高度为0而不显示分割线
            val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
            // UNSPECIFIED lets the layout choose its own height.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            headerView?.measure(widthSpec, heightSpec)
            headerHeight = headerView?.measuredHeight ?: 0
            // Without a layout pass the view has no bounds and draw would paint nothing.
            headerView?.layout(0, 0, headerView?.measuredWidth ?: 0, headerHeight)

        }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as? ChatMessageAdapter ?: return
        ensureHeaderView(parent)

        // Only attached children are checked, and the header is drawn at most once per frame, for
        // the first match found.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            val data = (adapter.messageList[position] as ChatMessageBean).messageData
            val msgTime = data.message.time

            if (isFirstNewMessage(adapter, position, msgTime)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val childTop = child.top - params.topMargin
                // For example, a child top of 300 with no margin and a header height of 40 draws
                // the header at 260, inside the offset from getItemOffsets.
                val headerTop = childTop - headerHeight.toFloat()

                // Saving and restoring keeps the translation from shifting later drawing on the
                // same canvas.
                val save = c.save()
                try {
                    c.translate(parent.paddingLeft.toFloat(), headerTop)
                    headerView?.draw(c)
                } finally {
                    c.restoreToCount(save)
                }
                break
            }
        }
    }

    /**
     * With startTime 1000, a message at 1000 after one at 900 returns true, but after one at 1000
     * it returns false.
     */
    private fun isFirstNewMessage(adapter: ChatMessageAdapter, position: Int, msgTime: Long): Boolean {
        if (msgTime < startTime) return false
        if (position == 0) return true
        val prevItem = adapter.messageList[position - 1] as ChatMessageBean? ?: return false
        val prevData = prevItem.messageData
        val prevTime = prevData.message.time
        return prevTime < startTime
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as? ChatMessageAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        ensureHeaderView(parent)

        val messageList = adapter.messageList
        if (position >= messageList.size) return

        val data = messageList[position]?.messageData ?: return
        if (isFirstNewMessage(adapter, position, data.message.time)) {
            // Other items get a zero offset, so only the boundary message is shifted.
            outRect.top = headerHeight
        } else {
            outRect.top = 0
        }
    }
}
