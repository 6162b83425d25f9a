package com.didi.payment.base.event;

/**
 * A payment event handed to the listener in ListenerHolder.
 */
public class Event {
}
