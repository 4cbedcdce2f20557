/*
 * Shows a modal real-name verification prompt whose body text includes the app name, with a
 * confirm text button and a cancel image. Both buttons go through onClick, which reports the
 * choice to an optional OnCloseListener and then dismisses. The constructor binds the views, so
 * the chained setters can override the body, the confirm label or the listener right after
 * construction.
 */
package com.fennedex.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennedex.android.base.utils.AppUtils;
import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.ViewListenerUtils;

public class RealNameDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener mListener;
    private TextView mConfirm;
    private TextView mContent;
    private ImageView mCancel;

    public RealNameDialog(Context context, String title){
        this(context,title,null);
    }

    public RealNameDialog(Context context, String title, OnCloseListener listener){
        super(context, R.style.common_custom_dialog);
        mContext= context;
        mListener = listener;
        init();
    }

    private void init(){
        setContentView(R.layout.common_real_name_dialog);
        // Only outside taps are blocked, and the dialog stays cancelable, so a back press can
        // still close it without calling the listener.
        setCanceledOnTouchOutside(false);
        this.mContent = findViewById(R.id.dialog_content);
        this.mConfirm = findViewById(R.id.confirm);
        this.mCancel = findViewById(R.id.cancel);
        String name = AppUtils.getAppName(mContext);
        // The app name fills the %s placeholder. setContent later replaces this whole string.
        this.mContent.setText(String.format("%s提倡真实交友，实名认证后可继续领取打招呼红包，且可获得现金奖励哦~", name));
        this.mConfirm.setOnClickListener(this);
        this.mConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
        this.mCancel.setOnClickListener(this);
        this.mCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
    }

    public void show(){
        super.show();
    }

    public void dismiss(){
        super.dismiss();
    }

    /**
     * Replaces the entire body, including the app name that init put in, and returns this for
     * chaining.
     */
    public RealNameDialog setContent(String text){
        this.mContent.setText(text);
        return this;
    }

    public RealNameDialog setPositiveButton(String text){
        this.mConfirm.setText(text);
        return this;
    }

    public RealNameDialog setOnCloseListener(OnCloseListener listener){
        this.mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        // The listener runs before dismiss, so it still sees the dialog showing. With no listener
        // a click only closes the dialog, and clicks from any other view id are ignored.
        if(id == R.id.confirm){
            if(mListener!=null){
                mListener.onClick(true);
            }
            dismiss();
        }else if(id == R.id.cancel){
            if(mListener!=null){
                mListener.onClick(false);
            }
            dismiss();
        }
    }
    public interface OnCloseListener{
        /**
         * 点击事件的回调接口
         * @param positive true表示点击按钮为确定，false表示按钮为取消
         */
        void onClick(boolean positive);
    }
}
