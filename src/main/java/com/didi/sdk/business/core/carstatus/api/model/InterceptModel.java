package com.didi.sdk.business.core.carstatus.api.model;

import java.io.Serializable;

/**
 * The interception the backend may send with a reply (for example to an arrival report).
 */
public class InterceptModel implements Serializable {
}
