package com.kf.universal.auth.api.verify.bean;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The server's reply to the Identity call: errno 0 when it succeeded.
 */
public class IdentityBean extends BaseNetResponse {
}
