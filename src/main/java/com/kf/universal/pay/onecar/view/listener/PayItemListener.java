package com.kf.universal.pay.onecar.view.listener;

import com.kf.universal.pay.biz.model.UniversalPayItemModel;

/**
 * Hears which channel of the list the driver tapped.
 */
public interface PayItemListener {
    /**
     * position is the row's index in the list last passed to setData.
     */
    void onSelect(int position, UniversalPayItemModel payItem);
}
