package com.kf.universal.auth.api.verify.bean;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The server's reply to the BindUrl call: errno 0 when it succeeded.
 */
public class BindUrlBean extends BaseNetResponse {
}
