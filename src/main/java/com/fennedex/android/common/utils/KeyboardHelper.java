/*
 * Shows and hides the soft keyboard through the system InputMethodManager, which is looked up from
 * the view's context on every call. The delayed variant sets the input type and focus first, then
 * posts the show request to the field's queue. hideKeyboard uses the view's window token and then
 * drops focus. Every method ignores a null view.
 */
package com.fennedex.android.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardHelper {

    /**
     * Gives the field the input type (e.g. InputType.TYPE_CLASS_NUMBER) and focus, then shows the
     * keyboard after delayMs, once the window can take it.
     */
    public static void showKeyboard(final EditText editText, long delayMs, int inputType) {
        if (editText == null) {
            return;
        }
        editText.setInputType(inputType);
        editText.requestFocus();
        // The runnable does its service lookup when it runs on the UI thread, not at call time.
        // delayMs is counted from this call.
        editText.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_IMPLICIT marks the request as not made explicitly by the user.
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMs);
    }

    /**
     * Shows the keyboard for the view right away.
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Focus is dropped after the hide, so the view no longer counts as focused.
        view.clearFocus();
    }
}
