/*
 * Turns remote Apollo experiment toggles into local decisions for bank card OCR. toMap reads the
 * toggles into a map of strings under fixed keys. setParams later receives a map, and
 * isDateExpireEnabled and needUploadImage read those same keys from it. Both queries return false
 * until a map is supplied, and also when a key is missing or its value is not a String.
 */
package com.didi.aoe.bankocr;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;
import com.didichuxing.apollo.sdk.ApolloExperiment;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.ApolloToggle;

import java.util.HashMap;
import java.util.Map;

public class BankOcrExperiments {
    // 图片上传实验
    public static final String IMAGE_UPLOAD_EXPERIMENT = "aoe_biz_bank_card_china_image_upload";
    private static final String PARAM_UPLOAD_IMAGE_LEVEL = "param_upload_image_level";
    private static final String PARAM_UPLOAD_IMAGE_ENABLE = "param_upload_image_enable";

    // 日期检测关闭实验
    private static final String PARAM_DATE_EXPIRE_ENABLE = "param_date_expire_enable";
    private static final String DATE_EXPIRE_SWITCH_EXPERIMENT = "aoe_biz_bank_card_date_expire_swich";

    /**
     * Null until setParams is called, and both query methods return false while it stays null.
     */
    private Map<String, Object> params;
    private final Logger LOGGER = LoggerFactory.getLogger("BankcardOcrExperiments");

    /**
     * A missing toggle counts as disabled, the same as one that does not allow.
     */
    private boolean isExperimentEnabled(String experimentName) {
        ApolloToggle toggle = ApolloSdk.getToggle(experimentName);
        return toggle != null && toggle.allow();
    }

    /**
     * Returns the experiment's parameter only when the toggle exists, allows, and carries an
     * experiment. In every other case it returns the given default.
     */
    private <T> T getExperimentValue(String experimentName, String param, T defaultValue) {
        ApolloToggle toggle = ApolloSdk.getToggle(experimentName);
        if (toggle != null && toggle.allow()) {
            ApolloExperiment experiment = toggle.getExperiment();
            if (experiment != null) {
                return experiment.getParam(param, defaultValue);
            }
        }
        return defaultValue;
    }

    private static final String PROCESS_RESULT_CODE = "process_result_code";

    public Map<String, String> toMap() {
        Map<String, String> result = new HashMap<>();
        result.put(PARAM_UPLOAD_IMAGE_ENABLE, String.valueOf(isExperimentEnabled(IMAGE_UPLOAD_EXPERIMENT)));
        // The level comes from the process_result_code parameter and falls back to 0 when the
        // experiment is off or has no experiment.
        Integer level = getExperimentValue(IMAGE_UPLOAD_EXPERIMENT, PROCESS_RESULT_CODE, Integer.valueOf(0));
        result.put(PARAM_UPLOAD_IMAGE_LEVEL, String.valueOf(level));

        result.put(PARAM_DATE_EXPIRE_ENABLE, String.valueOf(isExperimentEnabled(DATE_EXPIRE_SWITCH_EXPERIMENT)));

        return result;
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later changes to it show through the
     * query methods.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * 是否开启日期及有效期判断
     */
    public boolean isDateExpireEnabled() {
        if (params == null) {
            return false;
        }
        Object obj = params.get(PARAM_DATE_EXPIRE_ENABLE);
        // Only String values are parsed. A Boolean object stored under this key still yields
        // false.
        if (obj instanceof String) {
            return Boolean.parseBoolean((String) obj);
        }
        return false;

    }

    /**
     * 通过轮询结果判断是否需要上传图片
     *
     * @param resultCode 轮询结果枚举值
     */
    public boolean needUploadImage(int resultCode) {
        if (params == null) {
            return false;
        }
        Object obj = params.get(PARAM_UPLOAD_IMAGE_ENABLE);
        if (obj instanceof String) {
            boolean enabled = Boolean.parseBoolean((String) obj);
            if (enabled) {
                obj = params.get(PARAM_UPLOAD_IMAGE_LEVEL);
                if (obj instanceof String) {
                    LOGGER.info("needUploadImage level : " + obj + ", resultCode: " + resultCode);
                    // A non-numeric level string makes parseInt throw NumberFormatException. For
                    // example, level "2" with resultCode 3 gives true, but resultCode 2 gives
                    // false because the comparison is strict.
                    int level = Integer.parseInt((String) obj);
                    return resultCode > level;
                }
            }
        }
        return false;
    }

}
