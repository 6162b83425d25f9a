/*
 * Holds the string names used for analytics tracking. EventKeys lists event names passed as the
 * first argument of PayTracker.trackEvent, and ParamKeys lists the keys of the parameter map sent
 * with them. All members are compile-time string constants grouped in nested static classes.
 */
package com.kf.universal.base.paytrack;

public class TrackKeys {

    /**
     * Event names are grouped by screen: the prompt bubbles, the aggregated-payment cashier, the
     * pay page, fee reminders and the economic card. As the adjacent comments show, names ending
     * in _sw mark an exposure and _ck a click. The cashier events start with fin_pay, while the
     * rest start with kf_.
     */
    public static class EventKeys {
        // 弹窗
        // 预付费曝光
        public final static String prePaySwitchEvent = "kf_bubble_prePay_sw";
        // 预付费同意按钮点击
        public final static String prePayAgreeClickEvent = "kf_bubble_prePay_agree_ck";
        // 预付费Item点击
        public final static String prePayItemClickEvent = "kf_bubble_prePay_item_ck";
        // 预付费OK点击
        public final static String prePayOkClickEvent = "kf_bubble_prePay_ok_ck";
        // 预付费月付曝光
        public final static String monthPaySwitchEvent = "kf_bubble_prePay_monthPay_sw";
        // 更换支付方式弹窗曝光
        public final static String payWaySwitchEvent = "kf_bubble_payWay_sw";
        // 更换支付方式弹窗OK点击
        public final static String payWayOkClickEvent = "kf_bubble_payWay_ok_ck";
        // 更换支付方式弹窗，按钮Item点击
        public final static String payWayItemClickEvent = "kf_bubble_payWay_item_ck";

        // 聚合支付
        // 聚合支付收银台曝光
        public final static String cashierSwitchEvent = "fin_pay_xzyf_cashier_sw";
        // 聚合支付-收银台 承诺选择框
        public final static String cashierPolicySelectEvent = "fin_pay_xzyf_cashier_policy_selectbox_ck";
        // 聚合支付-授权合同曝光
        public final static String cashierContractSwitchEvent = "fin_pay_xzyf_cashier_contract_sw";
        // 聚合-授权合同查看按钮点击
        public final static String cashierContractClickEvent = "fin_pay_xzyf_cashier_contract_ck";

        // 支付页
        // 支付页 支付按钮点击
        public final static String payItClickEvent = "kf_pay_payIt_ck";
        // 支付成功曝光
        public final static String paySuccessSwitchEvent = "kf_pay_payIt_success_sw";
        // 默认支付渠道
        public final static String defaultChannelKey = "kf_pay_default_channel";
        // 支付页 支付方式Item 点击
        public final static String pagePayWayClickEvent = "kf_pay_payWay_ck";
        // 支付页头部电子账单点击
        public final static String pageBillClickEvent = "kf_pay_page_bill_ck";
        // 支付页 头部电子账单 查看退款
        public final static String pageBillRefundClickEvent = "kf_pay_page_bill_refund_ck";
        // 支付页 账单曝光
        public final static String billSwitchEvent = "kf_pay_bill_sw";
        // 商品icon点击
        public final static String goodsIconClickEvent = "kf_pay_goods_icon_ck";
        // 商品tag曝光
        public final static String goodsTagSwitchEvent = "kf_pay_goods_tag_sw";

        //费用提醒
        //费用提醒弹窗曝光
        public final static String feeWarningSwitchEvent = "kf_pay_feewarning_sw";
        //费用提醒弹窗点击
        public final static String feeWarningClickEvent = "kf_pay_feewarning_ck";
        //终价说明曝光
        public final static String endPriceExplainSwitchEvent = "kf_end_price_explain_sw";
        //终价说明点击
        public final static String endPriceExplainClickEvent = "kf_end_price_explain_ck";
        //终价问题曝光
        public final static String endPriceQuestionsSwitchEvent = "kf_end_price_questions_sw";
        //终价问题点击
        public final static String endPriceQuestionsClickEvent = "kf_end_price_questions_ck";

        //经济卡
        //经济卡曝光
        public final static String economicCardSwitchEvent = "kf_pay_economic_card_sw";
        //经济卡按钮点击
        public final static String economicCardButtonClickEvent = "kf_pay_economic_card_button_ck";

    }
    
    /**
     * Keys of the event parameter map. The strings are sent as they are, so renaming one changes
     * what the analytics backend receives.
     */
    public static class ParamKeys {
        /**
         * PayTracker.trackEvent fills these five keys from the stored pay params whenever those
         * params exist, replacing any value a caller put under the same key.
         */
        public final static String businessIdKey = "business_id";
        public final static String orderIdKey = "order_id";
        public final static String carLevelKey = "carlevel";
        public final static String orderStatusKey = "order_status";
        /**
         * Carries 1 for prepaid orders and the stored source otherwise; for example, a non-prepaid
         * order with source 2 sends 2.
         */
        public final static String sourceKey = "source";

        /**
         * PayTracker never sets the keys from here on; callers add them to the map they pass in.
         * They survive the automatic fill because none shares a string with the five keys above.
         */
        public final static String statusKey = "status";
        public final static String defaultCheckboxKey = "default_checkbox";
        public final static String billStatusKey = "bill_status";
        public final static String skuTypeKey = "sku_type";
        public final static String skuIdKey = "sku_id";
        public final static String isFullScreenKey = "is_full_screen";
        public final static String payTypeKey = "pay_type";
        public final static String titleKey = "title";
        public final static String detailIdKey = "detail_id";
        public final static String realnameNameKey = "realname_name";
        public final static String realnameStatusKey = "realname_status";
        public final static String contractNameKey = "contract_name";
        public final static String authorizationStatusKey = "authorization_status";
        public final static String feeTipTypeKey = "fee_tip_type";
        public final static String cashShowStatusKey = "cash_show_status";
        public final static String payChannelKey = "pay_channel";
        public final static String payModelKey = "pay_model";

        /**
         * Values under any key may be of any type, since the map holds Object values.
         */
        public final static String sceneKey = "scene";

        /**
         * Must stay distinct from the other key strings, or one value would replace another in the
         * shared map.
         */
        public final static String typeKey = "type";
    }

}
