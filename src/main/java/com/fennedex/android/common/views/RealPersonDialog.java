/*
 * Shows a real-person verification prompt with a confirm text button and a cancel image, and its
 * body text comes from the layout until setContent is called. Both buttons go through onClick,
 * which tells an optional OnCloseListener which one was pressed and then dismisses. The
 * constructor binds the views, so the chained setters work right after construction.
 */
package com.fennedex.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.ViewListenerUtils;

public class RealPersonDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener mListener;
    private TextView mConfirm;
    private TextView mContent;
    private ImageView mCancel;

    public RealPersonDialog(Context context, String title){
        this(context,title,null);
    }

    public RealPersonDialog(Context context, String title, OnCloseListener listener){
        super(context, R.style.common_custom_dialog);
        mListener = listener;
        init();
    }
    private void init(){
        setContentView(R.layout.common_real_person_dialog);
        // Outside taps do nothing, but the back key can still cancel the dialog, and that skips
        // the listener.
        setCanceledOnTouchOutside(false);
        this.mContent = findViewById(R.id.dialog_content);
        this.mConfirm = findViewById(R.id.confirm);
        this.mCancel = findViewById(R.id.cancel);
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

    public RealPersonDialog setContent(String text){
        this.mContent.setText(text);
        return this;
    }

    public RealPersonDialog setPositiveButton(String text){
        this.mConfirm.setText(text);
        return this;
    }

    public RealPersonDialog setOnCloseListener(OnCloseListener listener){
        this.mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v){
        int id = v.getId();
        // Confirm reports true and cancel reports false, each before dismissing. A null listener
        // just closes the dialog.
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
