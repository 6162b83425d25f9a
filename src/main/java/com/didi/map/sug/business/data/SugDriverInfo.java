package com.didi.map.sug.business.data;

/**
 * The driver as the map SDK's suggestion and routing requests send it.
 */
public class SugDriverInfo {
    /**
     * These are plain public fields with no checks; unset strings stay null and ints stay 0.
     */
    public String token;
    public String driverId;
    public String driverPhoneNum;
    public String ticket;
    public String cityName;
    public int bizType;
    public int roadDestDist;
    public String accKey;
    public int productId;
    public int accessKeyId;
    public String companyId;
    public String appMarketChannel;
    public String caseId;
    public int textCursorColor;
}
