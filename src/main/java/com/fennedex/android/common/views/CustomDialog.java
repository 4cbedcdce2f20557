/*
 * A confirm/cancel dialog with a title, content text, two buttons and an optional close icon. The
 * layout and its views are bound in the constructor, so the chained setters can be called before
 * show(). Confirm and cancel report true or false to OnCloseListener and then dismiss the dialog.
 * The close icon only dismisses it.
 */
package com.fennedex.android.common.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennedex.android.common.R;
import com.fennedex.android.common.utils.ViewListenerUtils;

public class CustomDialog extends Dialog implements View.OnClickListener {

	/**
	 * The theme and layout ids are assigned once in the static block below and shared by every
	 * instance.
	 */
	private static final int THEME_RES_ID;
	private static final int LAYOUT_RES_ID;

	static {
		THEME_RES_ID = R.style.common_custom_dialog;
		LAYOUT_RES_ID = R.layout.common_custom_dialog;
	}

	private OnCloseListener mListener;
	private TextView        mTitle;
	private TextView        mContent;
	private TextView        mConfirm;
	private TextView        mCancel;
	private ImageView       mClose;

	public CustomDialog(Context context) {
		this(context, null);
	}

	public CustomDialog(Context context, OnCloseListener listener) {
		super(context, THEME_RES_ID);
		this.mListener = listener;
		this.init();
	}

	private void init() {
		setContentView(LAYOUT_RES_ID);
		// Only taps outside the dialog are ignored. Cancelling with the back key still follows the
		// Dialog's cancelable setting.
		this.setCanceledOnTouchOutside(false);
		mTitle = (TextView) this.findViewById(R.id.dialog_title);
		mContent = (TextView) this.findViewById(R.id.dialog_content);
		mConfirm = (TextView) this.findViewById(R.id.confirm);
		mCancel = (TextView) this.findViewById(R.id.cancel);
		mClose = (ImageView) this.findViewById(R.id.iv_dialog_close);

		mConfirm.setOnClickListener(this);
		mConfirm.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
		mCancel.setOnClickListener(this);
		mCancel.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
	}

	public CustomDialog setTitle(String title) {
		mTitle.setText(title);
		return this;
	}

	public CustomDialog setContent(CharSequence content) {
		mContent.setText(content);
		return this;
	}

	/**
	 * Only the cancel button is hidden. The confirm button stays visible in both modes.
	 */
	public CustomDialog setSingleButton(boolean singleButton) {
		mCancel.setVisibility(singleButton ? View.GONE: View.VISIBLE);
		return this;
	}

	public CustomDialog setPositiveButton(String positiveText) {
		mConfirm.setText(positiveText);
		return this;
	}

	public CustomDialog setNegativeButton(String negative) {
		mCancel.setText(negative);
		return this;
	}

	/**
	 * The close icon receives its click and press-effect listeners only on this path, when
	 * isHidden is false.
	 */
	public CustomDialog setHiddenClose(boolean isHidden) {
		if (isHidden) {
			mClose.setVisibility(View.GONE);
			return this;
		}
		mClose.setVisibility(View.VISIBLE);
		mClose.setOnClickListener(this);
		mClose.setOnTouchListener(new ViewListenerUtils.OnTouchPressEffectListener());
		return this;
	}

	public CustomDialog setOnCloseListener(OnCloseListener listener) {
		this.mListener = listener;
		return this;
	}

	/**
	 * Dispatches on the tapped view's id. The confirm and cancel buttons notify the listener
	 * before dismissing.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.confirm) {
			if (mListener != null) {
				mListener.onClick(true);
			}
			dismiss();
		} else if (id == R.id.cancel) {
			if (mListener != null) {
				mListener.onClick(false);
			}
			dismiss();
		} else if (id == R.id.iv_dialog_close) {
			dismiss();
		}
	}

	public interface OnCloseListener {
		/**
		 * 点击监听事件
		 * @param confirm 点击确定为true;点击取消为false
		 */
		void onClick(boolean confirm);
	}
}
