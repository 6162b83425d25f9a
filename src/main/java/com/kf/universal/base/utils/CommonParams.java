/*
 * getCommonParams copies ParamsHelper's user info into a new map and sets "token" from
 * AccountInfo, replacing any token the copy held. getParam builds that whole map to read one key.
 */
package com.kf.universal.base.utils;

import android.content.Context;

import com.didi.payment.base.log.ParamsHelper;
import com.didi.sdk.business.api.AccountInfo;

import java.util.HashMap;

/**
 * The params every verification request carries: the driver's token, id and city.
 */
public class CommonParams {

    public static HashMap<String, Object> getCommonParams(Context context) {
        // A new map each call, so callers may change it without affecting ParamsHelper's data.
        HashMap<String, Object> params = new HashMap<>(ParamsHelper.getUserInfo(context));
        params.put("token", AccountInfo.getInstance().getToken());
        return params;
    }

    public static Object getParam(Context context, String key) {
        return getCommonParams(context).get(key);
    }
}
