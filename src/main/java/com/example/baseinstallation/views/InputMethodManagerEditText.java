/*
 * An EditText that catches the Back key before the input method handles it and tells an optional
 * listener when Back is released, so the host can react to the keyboard closing.
 */
package com.example.baseinstallation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class InputMethodManagerEditText extends EditText{

	public InputMethodManagerEditText(Context context) {
		super(context);
	}

	public InputMethodManagerEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public InputMethodManagerEditText(Context context, AttributeSet attrs,
									  int defStyle) {
		super(context, attrs, defStyle);
	}
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// For a Back release, super's result is discarded and false is returned, so the event
		// keeps dispatching.
		boolean b=false;
		if (keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_UP) {

			super.onKeyPreIme(keyCode, event);
			if (onKeyBoardHideListener != null) {
				onKeyBoardHideListener.onKeyHide(keyCode, event);
			}
		}else{
			b=super.onKeyPreIme(keyCode, event);
		}
		return b;
	}
	/**
	 * Optional; when it is null, Back is passed through with no callback.
	 */
	OnKeyBoardHideListener onKeyBoardHideListener;
	public interface OnKeyBoardHideListener{
		public void onKeyHide(int keyCode, KeyEvent event);
	}
	public void setOnKeyBoardHideListener(OnKeyBoardHideListener onKeyBoardHideListener){
		this.onKeyBoardHideListener=onKeyBoardHideListener;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		return super.onKeyDown(keyCode, event);
	}
}
