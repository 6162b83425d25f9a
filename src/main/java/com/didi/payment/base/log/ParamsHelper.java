package com.didi.payment.base.log;

import android.content.Context;

import com.didi.sdk.business.api.AccountInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in driver's ids that payment events carry, read from the account store.
 */
public class ParamsHelper {

    public static Map<String, Object> getUserInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        // The ids are read anew on every call, so an account change shows in the next map.
        info.put("uid", AccountInfo.getInstance().getUid());
        info.put("city_id", AccountInfo.getInstance().getCityId());
        return info;
    }
}
