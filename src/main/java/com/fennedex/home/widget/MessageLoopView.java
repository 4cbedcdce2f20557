/*
 * A ViewSwitcher that rotates through message entries one at a time, fading each new one in over
 * the previous one; a tap reports the entry currently shown. Callers set the data with
 * setSwitchData and call setAnimTime to install the view factory and the fade animations. They
 * call setTextStillTime to build the main-thread Handler that drives the timer. startAutoScroll
 * then starts a message chain that reposts itself, and stopAutoScroll ends it. mCurrentPosition is
 * a running counter taken modulo the list size, so the entries repeat in order.
 */
package com.fennedex.home.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.event.AbsHomeMessageLoopEvent;
import com.fennedex.android.common.thirdparty.glide.ImageLoaderKit;
import com.fennedex.android.common.utils.IMUtils;
import com.fennedex.home.R;

import java.util.ArrayList;
import java.util.List;

public class MessageLoopView extends ViewSwitcher implements ViewSwitcher.ViewFactory {

    private static final String TAG = "MessageLoopView";

    /**
     * Message codes handled by the Handler built in setTextStillTime.
     */
    private static final int FLAG_START_AUTO_SCROLL = 0;
    private static final int FLAG_STOP_AUTO_SCROLL = 1;

    /**
     * 布局加载器
     */
    private LayoutInflater mInflater;
    /**
     * 文本切换数组
     */
    private List<AbsHomeMessageLoopEvent.Data> mSwitchData = new ArrayList<>();
    /**
     * 当前下标
     */
    private int mCurrentPosition = -1;
    /**
     * 是否循环播放
     */
    private boolean isLoop;
    /**
     * 声明事件回调
     */
    private OnItemClickListener mItemClickListener;
    /**
     * handler
     */
    private Handler mHandler;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 自定义控件宽高
     */
    private int mViewWidth;
    private int mViewHeight;
    /**
     * 自定义控件最大宽度
     */
    private int mMaxWidth;

    public MessageLoopView(Context context) {
        this(context, null);
    }

    public MessageLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        mContext = context;

        // 布局加载器
        mInflater = LayoutInflater.from(context);

        mViewWidth = AppUtils.getDimens(getContext(), R.dimen.home_message_loop_view_item_width);
        mViewHeight = AppUtils.getDimens(getContext(), R.dimen.home_message_loop_view_item_height);
        // Width cap used by onMeasure: 40% of the screen width, for example 432 px on a 1080 px
        // screen.
        mMaxWidth = (int) (AppUtils.getScreenWidth(getContext()) * 0.4);
    }

    /**
     * 设置数据集合
     *
     * @param list 数据集合
     */
    public void setSwitchData(List<AbsHomeMessageLoopEvent.Data> list) {
        mSwitchData.clear();

        mSwitchData.addAll(list);

        // -1 makes the following next() show index 0, and clicks are ignored until an entry is
        // shown.
        mCurrentPosition = -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // 宽度不超过最大宽度
        width = width > mMaxWidth ? mMaxWidth : width;

        // Keeps the parent's mode but clamps the size, so a 600 px spec on that 1080 px screen
        // becomes 432 px; the height passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode), heightMeasureSpec);
    }

    @Override
    public View makeView() {
        // Called by the switcher for its child views once setFactory runs; each child fills the
        // switcher and handles its own clicks.
        View view = mInflater.inflate(R.layout.home_view_message_loop, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setClickable(true);
        view.setFocusable(true);

        view.setOnClickListener(v -> {
            // Ignores the tap when there is no listener, no data, or no entry shown yet.
            if (mItemClickListener == null || mSwitchData.size() <= 0 || mCurrentPosition == -1)
                return;

            // Uses the same modulo as next(), so the reported entry matches the index last shown.
            mItemClickListener.onItemClick(mSwitchData.get(mCurrentPosition % mSwitchData.size()));
        });

        return view;
    }

    /**
     * 轮播的时间
     *
     * @param time 轮播时间间隔
     */
    public void setTextStillTime(final long time) {

        // Each call builds a new Handler on the main looper that keeps this interval.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case FLAG_START_AUTO_SCROLL:
                        next();
                        // Reposts itself after the interval, so one START message keeps the
                        // rotation going until STOP removes the pending one; it reposts even when
                        // next() returned early.
                        mHandler.sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL, time);
                        break;
                    case FLAG_STOP_AUTO_SCROLL:
                        mHandler.removeMessages(FLAG_START_AUTO_SCROLL);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 下一个
     */
    public void next() {
        // When the context is an Activity that AppUtils reports as destroyed, logs and returns
        // without touching the views.
        if(mContext instanceof Activity && AppUtils.isActivityDestroy((Activity)mContext)) {
            Log.e(TAG, String.format("next: activity %s is destroy!", mContext));

            return;
        }

        Log.d(TAG, String.format("next: context is %s", mContext));

        if (mSwitchData.size() > 0) {
            // The counter grows without wrapping, and the modulo picks the entry: with 3 entries,
            // positions 0,1,2,3 show indexes 0,1,2,0.
            mCurrentPosition++;

            showData(mSwitchData.get(mCurrentPosition % mSwitchData.size()));
        }
    }

    /**
     * 展示数据
     *
     * @param data 数据
     */
    private void showData(AbsHomeMessageLoopEvent.Data data) {
        // 过滤小助手信息
        if (IMUtils.isAssistant(data.uid))
            return;

        // For an assistant entry, the return above leaves the current view in place although the
        // position has already advanced. Otherwise the hidden child is filled here and showNext()
        // swaps it in; getNextView needs the children that setAnimTime's setFactory creates.
        View next = this.getNextView();

        TextView tv1 = next.findViewById(R.id.name);
        tv1.setText(data.name);
        tv1.setSelected(true);

        TextView tv2 = next.findViewById(R.id.content);
        tv2.setText(data.content);
        tv2.setSelected(true);

        // 头像
        ImageView ivIcon = next.findViewById(R.id.icon);
        ImageLoaderKit.loadImage(ivIcon, data.iconUrl);

        showNext();
    }

    /**
     * 设置切换动画
     *
     * @param duration 动画时间间隔
     */
    public void setAnimTime(final long duration) {
        // Also installs the view factory, so this must be called before the first next().
        setFactory(this);

        Animation in = new AlphaAnimation(0f, 1f);
        in.setDuration(duration);
        in.setInterpolator(new AccelerateInterpolator());
        Animation out = new AlphaAnimation(1f, 0f);
        out.setDuration(duration);
        out.setInterpolator(new AccelerateInterpolator());

        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 开启轮播
     */
    public void startAutoScroll() {
        Log.d(TAG, "startAutoScroll isLoop = " + isLoop);
        // Starts a chain only when a Handler exists and none is running. Pending messages are
        // cleared so that a stale STOP cannot cancel the chain, and the immediate START shows an
        // entry at once.
        if (mHandler != null && !isLoop) {
            isLoop = true;

            mHandler.removeMessages(FLAG_START_AUTO_SCROLL);
            mHandler.removeMessages(FLAG_STOP_AUTO_SCROLL);
            mHandler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
        } else {
            // Without a Handler, or when already looping, this shows just one more entry.
            next();
        }
    }

    /**
     * 停止轮播
     */
    public void stopAutoScroll() {
        Log.d(TAG, "stopAutoScroll: ");
        if (mHandler != null) {
            // Clearing isLoop lets a later startAutoScroll begin a new chain; the queued STOP
            // removes the pending START.
            isLoop = false;

            mHandler.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL);
        }
    }

    /**
     * 设置item监听事件
     *
     * @param listener item监听对象
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Receives the entry whose view was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(AbsHomeMessageLoopEvent.Data data);
    }
}
