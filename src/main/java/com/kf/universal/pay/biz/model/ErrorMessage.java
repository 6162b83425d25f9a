package com.kf.universal.pay.biz.model;

import android.view.View;

/**
 * What the error state shows: the message, its code, and the button that acts on it.
 */
public class ErrorMessage {
    public String message;
    public int errorCode;
    /**
     * When this is null, the error state shows the message alone, without a button.
     */
    public ConfirmButton confirmBtn;

    /**
     * Not static, so it is created through an ErrorMessage instance: error.new ConfirmButton(text,
     * listener).
     */
    public class ConfirmButton {
        public final String text;
        public final View.OnClickListener listener;

        public ConfirmButton(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }
}
