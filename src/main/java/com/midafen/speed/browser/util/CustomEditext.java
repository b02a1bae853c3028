/*
 * EditText that reports every key event it sees before the input method handles it to an optional
 * listener. onKeyPreIme always returns false, so the event is never consumed here and normal
 * handling continues.
 */
package com.midafen.speed.browser.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CustomEditext extends EditText {


    public interface KeyImeChange {
        public void onKeyIme(int keyCode, KeyEvent event);
    }

    private KeyImeChange keyImeChangeListener;


    /**
     * Passing null stops the reports.
     */
    public void setKeyImeChangeListener(KeyImeChange listener) {
        keyImeChangeListener = listener;
    }

    public CustomEditext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyImeChangeListener != null) {
            keyImeChangeListener.onKeyIme(keyCode, event);

        }
        return false;
    }

}
