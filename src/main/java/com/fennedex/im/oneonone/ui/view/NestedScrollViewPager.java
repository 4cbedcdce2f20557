/*
 * Lets a paging view hand horizontal drags to its parent at the edges. On a press it records the x
 * position and asks the parent not to intercept. On each move it compares the finger's offset from
 * that point with the current page, and it releases the parent when the first page is dragged
 * right or the last page is dragged left. Release or cancel lets the parent intercept again, and
 * every event is then passed on to normal ViewPager handling.
 */
package com.fennedex.im.oneonone.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 可嵌套的ViewPager：滑到第一页或最后一页的边界时，把滑动交给父容器处理
 */
public class NestedScrollViewPager extends ViewPager {

    /**
     * X of the latest ACTION_DOWN; move offsets are measured from it, and a positive offset means
     * a rightward drag.
     */
    private float startX;

    public NestedScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NestedScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录触摸事件起始点的X坐标
                startX = ev.getX();
                // 请求父容器不要拦截当前触摸事件，ViewPager自己处理滑动事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                // 请求父容器拦截当前触摸事件，以允许父容器处理滑动事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算触摸事件的X方向偏移量
                float deltaX = ev.getX() - startX;
                int currentItem = getCurrentItem();
                // With no adapter the count is 0, so count - 1 is -1 and the last-page test
                // matches no page; with 3 pages, page 2 dragged left by 40 px lets the parent take
                // over.
                int count = getAdapter() != null ? getAdapter().getCount() : 0;
                if (currentItem == 0 && deltaX > 0) {
                    // 如果当前是第一个页面，并且手指向右滑动，则请求父容器拦截当前触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (currentItem == count - 1 && deltaX < 0) {
                    // 如果当前是最后一个页面，并且手指向左滑动，则请求父容器拦截当前触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // 其他情况下，请求父容器不要拦截当前触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // 允许父容器拦截当前触摸事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // The method itself only changes the parent's interception flag; the returned result is
        // the ViewPager's own.
        return super.dispatchTouchEvent(ev);
    }

}
