/*
 * A title bar view that inflates its own layout with a back button, a title, a right-hand text and
 * a right-hand icon. It is configured from XML attributes at construction and through setters
 * afterwards. A back click goes first to the optional OnBackClickListener; unless that returns
 * true, the bar walks the Context chain to the hosting Activity and finishes it. The right text
 * and right icon share one OnRightClickListener, which receives the tapped view so callers can
 * tell them apart.
 */
package com.fennedex.android.common.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fennedex.android.common.R;
import com.fennedex.android.common.databinding.CommonTitleBinding;
import com.fennedex.android.common.utils.ViewListenerUtils;

/**
 * 通用标题栏
 */
public class CommonTitleBar extends ConstraintLayout {

    /**
     * Assigned in initView during construction. It is exposed through getBinding() so code such as
     * CommonTitleBindingAdapter can reach the child views directly.
     */
    private CommonTitleBinding binding;

    /**
     * 返回true表示已处理，不再关闭所在Activity
     */
    public interface OnBackClickListener {
        boolean onBackClick(View backButton);
    }

    public interface OnRightClickListener {
        void onClick(View view);
    }

    /**
     * Both listeners are read when a click happens, not when the click handlers are installed.
     * They can therefore be set or replaced at any time after construction, and null selects the
     * default handling.
     */
    private OnBackClickListener onBackClickListener;

    private OnRightClickListener onRightClickListener;

    public CommonTitleBinding getBinding() {
        return binding;
    }

    /**
     * 设置返回按钮的回调
     */
    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.onBackClickListener = onBackClickListener;
    }

    /**
     * 设置右侧按钮的回调
     */
    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors funnel into this one, so initView runs exactly once for each bar, whether
     * it is built in code or inflated from XML.
     */
    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        // The layout is inflated with attachToRoot true, so its views become direct children of
        // this ConstraintLayout.
        this.binding = CommonTitleBinding.inflate(LayoutInflater.from(context), this, true);

        // When the bar is created in code, attrs is null. No attributes are read, and every child
        // keeps its layout default, including the right icon image.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);

            // 标题相关属性
            String titleText = a.getString(R.styleable.CommonTitleBar_titleText);
            if (titleText != null) {
                binding.tvCommonTitle.setText(titleText);
            }
            
            // The default argument is the color the title already has, so a missing attribute
            // leaves the layout's color in place.
            int titleColor = a.getColor(R.styleable.CommonTitleBar_titleColor,
                    binding.tvCommonTitle.getCurrentTextColor());
            binding.tvCommonTitle.setTextColor(titleColor);
            // 白色返回键
            this.showWhiteBack(a.getBoolean(R.styleable.CommonTitleBar_showWhiteBack, false));

            // 右侧文字属性
            this.showRightText(a.getBoolean(R.styleable.CommonTitleBar_showRightText, false));
            String rightText = a.getString(R.styleable.CommonTitleBar_rightText);
            if (rightText != null) {
                binding.tvRight.setText(rightText);
            }
            int rightTextColor = a.getColor(R.styleable.CommonTitleBar_rightTextColor,
                    binding.tvRight.getCurrentTextColor());
            binding.tvRight.setTextColor(rightTextColor);

            // 右侧图标属性
            this.showRightIcon(a.getBoolean(R.styleable.CommonTitleBar_showRightIcon, false));
            // When the rightIconRes attribute is absent, the icon falls back to the icon_share
            // mipmap. Leaving that attribute out still assigns this image.
            int rightIconRes = a.getResourceId(R.styleable.CommonTitleBar_rightIconRes,
                    R.mipmap.icon_share);
            binding.iconRight.setImageResource(rightIconRes);

            // The TypedArray must be recycled only after every attribute has been read; it must
            // not be touched after this call.
            a.recycle();
        }

        
        // 默认初始化点击事件
        binding.flBack.setOnClickListener(v -> {
            // The condition short-circuits: the Activity is finished when no listener is set, or
            // when the listener returns false.
            if (onBackClickListener == null || !onBackClickListener.onBackClick(v)) {
                // getContext() may be a wrapper such as a ContextThemeWrapper rather than the
                // Activity itself, so it is unwrapped with findActivity().
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // The touch listener only adds a press effect. The click handling is set separately and
        // still runs.
        binding.flBack.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        binding.tvRight.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        binding.tvRight.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onClick(v);
            }
        });
        binding.iconRight.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        binding.iconRight.setOnClickListener(v -> {
            if (onRightClickListener != null) {
                onRightClickListener.onClick(v);
            }
        });
    }


    /**
     * Unwraps getBaseContext() repeatedly until an Activity is found. For example, a
     * ContextThemeWrapper around an Activity is not an Activity on the first pass, and is
     * unwrapped to return the Activity on the second pass. It returns null for any context chain
     * that ends without an Activity, such as the application context.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }


    /**
     * 设置返回键显示
     */
    public void showBack(boolean show) {
        // The null checks in these setters return early if a setter is called before initView has
        // assigned binding.
        if(binding == null){
            return;
        }
        // Hides the whole back container, which includes both back images, rather than a single
        // image.
        binding.flBack.setVisibility(show ? VISIBLE: GONE);
    }

    /**
     * 设置标题文本
     */
    public void setTitle(String title) {
        if(binding == null){
            return;
        }
        binding.tvCommonTitle.setText(title);
    }

    /**
     * 设置显示白色返回键
     */
    public void showWhiteBack(boolean show) {
        if(binding == null){
            return;
        }
        // The white and the regular back images are mutually exclusive, so exactly one of them is
        // visible.
        binding.imageBackWhite.setVisibility(show ? VISIBLE : GONE);
        binding.imageBack.setVisibility(show ? GONE : VISIBLE);
    }

    /**
     * 显示或隐藏右侧文字
     */
    public void showRightText(boolean show) {
        if(binding == null){
            return;
        }
        binding.tvRight.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置右侧按钮文字
     */
    public void setRightText(String text) {
        if(binding == null){
            return;
        }
        binding.tvRight.setText(text);
    }

    /**
     * 显示或隐藏右侧图标
     */
    public void showRightIcon(boolean show) {
        if(binding == null){
            return;
        }
        binding.iconRight.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置右侧图标
     */
    public void setRightIconRes(int resId) {
        if(binding == null){
            return;
        }
        binding.iconRight.setImageResource(resId);
    }
    
}
