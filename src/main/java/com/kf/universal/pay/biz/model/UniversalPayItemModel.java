package com.kf.universal.pay.biz.model;

/**
 * One payment channel on the sheet: its id and name, the app link that verifies it, whether it is
 * cash, and whether it is the one picked.
 */
public class UniversalPayItemModel {
    /**
     * Matched against the channelId that verify receives.
     */
    public int id;
    public String name;
    public String url;
    public boolean cash;
    /**
     * Set by UniversalViewModel.filterChannels. UniversalPayThirdView reads it for each row.
     */
    public boolean isSelected;
}
