/*
 * String constants for analytics. EventNames holds event ids for the channel settings, auto-pay,
 * wallet payment entries and per-channel bind errors, and ParamKeys holds keys for event parameter
 * maps. SignTracker uses PASSENGER_ID and CITY_ID on every trackEvent call and the wechat and
 * alipay bind-error names in trackError.
 */
package com.didi.payment.sign.track;

public class TrackKeys {
    public static class EventNames {
        /**
         * Constant names ending in _SHOW map to strings ending in _sw, and names ending in _CLICK
         * map to strings ending in _ck, so a show and click pair shares the same stem.
         */
        public final static String PAYSET_CHANNEL_SHOW = "kf_payset_sign_channel_sw";
        public final static String PAYSET_CHANNEL_CLICK = "kf_payset_sign_channel_ck";
        public final static String PAYSET_CHANNEL_CLOSE_CLICK = "kf_payset_sign_channel_close_ck";
        public final static String PAYSET_CLOSE_POPUP_CANCEL_CLICK = "kf_payset_sign_channel_close_popup_cancel_ck";
        public final static String PAYSET_CLOSE_POPUP_CONFIRM_CLICK = "kf_payset_sign_channel_close_popup_confirm_ck";
        public final static String AUTOPAY_PAYWAY_ITEM_CLICK = "kf_autopay_payway_item_ck";
        public final static String AUTOPAY_RETURN_CLICK = "kf_autopay_return_bt_ck";

        public final static String WALLET_INSURED_CLICK = "tone_p_x_wallet_payment_payment_insured_ck";
        public final static String WALLET_GUIDE_CLICK = "tone_p_x_wallet_payment_payment_guide_ck";
        public final static String WALLET_TRAVELCARD_CLICK = "tone_p_x_wallet_payment_travelcard_ck";
        public final static String WALLET_TRAVELCARD_SHOW = "tone_p_x_wallet_payment_travelcard_sw";
        public final static String WALLET_TEHUIFANLI_CLICK = "tone_p_x_wallet_payment_tehuifanli_ck";
        public final static String WALLET_TEHUIFANLI_SHOW = "tone_p_x_wallet_payment_tehuifanli_sw";
        public final static String AUTOPAY_POPUP_SHOW = "kf_autopay_popup_sw";
        public final static String AUTOPAY_POPUP_CLOSE_CLICK = "kf_autopay_popup_close_ck";

        /**
         * Bind-error event names. trackError sends WECHAT_BIND_ERROR for both channel 133 and
         * channel 194, and ALIPAY_BIND_ERROR for channel 134, each with a single errMsg parameter.
         */
        public final static String WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";
        public final static String ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";
        public final static String QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";
        public final static String NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";
        public final static String PAY19_BIND_ERROR = "tong_p_x_19pay__bind_error";
    }

    public static class ParamKeys {
        /**
         * Keys for event parameter maps. CHANNEL_ID matches the request key channel_id in
         * SignServiceImpl, and trackEvent fills PASSENGER_ID from the user info uid and CITY_ID
         * from its city_id.
         */
        public static final String CHANNEL_ID = "channel_id";
        public static final String AUTO_PAY_STATUS = "auto_pay_status";
        public static final String BT_TEXT = "bt_txt";
        public static final String CITY_ID = "city_id";
        public static final String PASSENGER_ID = "passenger_id";
        public static final String PAY_CHANNEL = "pay_channel";
    }
}
