/*
 * Shows an error as a vertical stack of its message and, only when the error carries one, a button
 * wired to that error's listener, rebuilt from scratch on each setup.
 */
package com.kf.universal.pay.onecar.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf.universal.pay.biz.model.ErrorMessage;

/**
 * The error state: the message and the button that acts on it.
 */
public class UniversalFailStateView extends LinearLayout {

    public UniversalFailStateView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setupView(ErrorMessage error) {
        // Clears the previous error's views, so calling setupView again replaces them rather than
        // stacking them.
        removeAllViews();
        TextView message = new TextView(getContext());
        message.setText(error.message);
        addView(message);
        if (error.confirmBtn != null) {
            Button button = new Button(getContext());
            button.setText(error.confirmBtn.text);
            button.setOnClickListener(error.confirmBtn.listener);
            addView(button);
        }
    }
}
