package com.didi.sdk.foundation.push.didi.listener.base;

import com.squareup.wire.Message;

/**
 * Base of the push listeners; each subclass fixes its routing keys and payload class.
 */
public abstract class AbsDiPushListener<T extends Message> implements DiPushListener<T> {
}
