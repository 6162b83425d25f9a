/*
 * Receives an SDK result either as a plain string or as a JSON object.
 */
package com.didi.safety.onesdk.callback;

import org.json.JSONObject;

public interface OneSdkCallback {
    void onResult(String isSuccess);

    void onResult(final JSONObject ret);
}
