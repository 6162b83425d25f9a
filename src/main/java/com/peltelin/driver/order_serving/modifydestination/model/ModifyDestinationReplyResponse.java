package com.peltelin.driver.order_serving.modifydestination.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The backend's reply to the driver's answer on a destination change.
 */
public class ModifyDestinationReplyResponse extends BaseNetResponse {
}
