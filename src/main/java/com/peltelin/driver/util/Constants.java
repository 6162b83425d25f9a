/*
 * Holds shared compile-time constants: numeric codes, sentinel and small int values, string keys
 * for URLs, actions and parameters, push settings and a dev config file name. Nothing here has
 * behaviour; its values only matter to code that reads them by name.
 */
package com.peltelin.driver.util;

/**
 * Fields declared in an interface are implicitly public static final, so each primitive or string
 * value is inlined into the classes that use it, and a changed value takes effect only once those
 * classes are recompiled.
 */
public interface Constants {

    int CODE_100 = 100;
    int CODE_312 = 312;
    int CODE_313 = 313;
    int CODE_450 = 450;
    /**
     * INVALID_VALUE is -1, while ZERO and STATE_ONE sit beside ONE with the same or nearby values,
     * so a caller should pick the name by meaning, not by number.
     */
    int INVALID_VALUE = -1;
    String EMPTY_STRING = "";
    int ZERO = 0;
    int ONE = 1;

    String PASSPORT_URL = "passport_url";
    String FEE_DETAIL_URL = "fee_detail_url";

    String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

    String API_URL = "api_url";
    String API_V2_URL = "api_v2_url";
    String API_V2_OTHER_URL = "api_v2_other_url";

    String MSG_PARAM = "params_msg";
    String ORDER_IDS_PARAM = "params_oids";
    String PAY_STATUS_PARAM = "params_pay_status";
    String PAY_TYPE_TEXT_PARAM = "params_pay_type_txt";
    String ORDER_TYPE_PARAM = "params_order_type";
    String SCENE_PARAM = "params_scene";
    String COLLECT_INFO_PARAM = "param_collect_info";
    String NEW_ORDER_PARAM = "params_new_order";
    String GOPICK_NEW_ORDER_PARAM = "params_gopick_new_order";
    String TTS_PARAM = "params_tts";
    String SERVICE_STANDARD_URL = "serv_standard_url";
    String RUNNING_ORDER_RESULT_PARAM = "param_running_order_result";
    String ORDER_ID_PARAM = "params_oid";
    String TRAVEL_ID_PARAM = "params_travel_id";
    String END_CHARGE_RESPONSE_PARAM = "params_end_charge_response";
    int CODE_260 = 260;
    int CODE_283 = 283;
    int CODE_276 = 276;
    int CODE_280 = 280;
    int CODE_3 = 3;
    int CODE_258 = 258;

    String DEV_CONFIG_FILE = "udache_dev.txt";
    String PUSH_PORT = "push_port";
    String PUSH_IP = "push_ip";
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
    String MSG_PAY = "msg_pay";
    String SHOW_DIALOG_CARD = "show_dialog_card";
    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";
    String MSG_ACTION_ANNOUNCE = "msg_action_announce";

    int COUNT_LIMIT = 10;

    int STATE_ONE = 1;

}
