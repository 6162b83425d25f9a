package com.kf.universal.auth.api.verify.bean;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.kf.universal.pay.biz.model.UniversalPayItemModel;

import java.util.List;

/**
 * The verification sheet: its title, the ways to verify with their channels, and the channel picked first.
 */
public class VerifyBean extends BaseNetResponse {
    public String title;
    public List<MethodBean> payMethods;
    /**
     * The channel picked when the sheet opens.
     */
    public int defaultChannel;

    public static class MethodBean {
        public String title;
        public String btnMsg;
        public String desc;
        /**
         * The presenter removes cash channels from this list in place when cash is not supported,
         * so a method can end up with no channels.
         */
        public List<UniversalPayItemModel> payChannelList;
    }
}
