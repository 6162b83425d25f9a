package com.kf.universal.pay.biz.model;

import java.util.List;

/**
 * Channel lists as the sheet shows them.
 */
public class UniversalViewModel {

    /**
     * Marks the channel with the selected id as picked and every other one as not picked.
     */
    public static List<UniversalPayItemModel> filterChannels(List<UniversalPayItemModel> payChannelList, int selectedId) {
        // Changes the given items in place and returns the same list. An id that no item has
        // clears every pick.
        for (UniversalPayItemModel channel : payChannelList) {
            channel.isSelected = channel.id == selectedId;
        }
        return payChannelList;
    }
}
