/*
 * Builds one text row for each channel and reports taps to the set listener, but it neither
 * changes the selection nor redraws on a tap. The picked id is read from the models' isSelected
 * flags while the rows are built. A caller therefore marks the selection, for example with
 * filterChannels, and then calls setData again.
 */
package com.kf.universal.pay.onecar.view.onecar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf.universal.pay.biz.model.UniversalPayItemModel;
import com.kf.universal.pay.onecar.view.listener.PayItemListener;

import java.util.List;

/**
 * The list of payment channels, one row a channel; the picked one shows as selected.
 */
public class UniversalPayThirdView extends LinearLayout {
    private PayItemListener listener;
    private int selectId;

    public UniversalPayThirdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setPayItemListener(PayItemListener listener) {
        this.listener = listener;
    }

    public void setData(List<UniversalPayItemModel> channels) {
        removeAllViews();
        // Reset so that a list with nothing picked reports 0 instead of the previous list's id;
        // when several channels are picked, the last one wins.
        selectId = 0;
        for (int i = 0; i < channels.size(); i++) {
            final int position = i;
            final UniversalPayItemModel channel = channels.get(i);
            TextView row = new TextView(getContext());
            row.setText(channel.name);
            row.setSelected(channel.isSelected);
            row.setOnClickListener(v -> {
                // Taps that come before a listener is set are dropped.
                if (listener != null) {
                    listener.onSelect(position, channel);
                }
            });
            addView(row);
            if (channel.isSelected) {
                selectId = channel.id;
            }
        }
    }

    /**
     * The picked channel's id, 0 when none is picked.
     */
    public int getSelectId() {
        return selectId;
    }
}
