package com.didi.sdk.business.core.msg.api.config

/**
 * Tracking of the message center.
 */
class MsgTracker {
  /** The host's tracking implementation. */
  interface ITrackerDelegate
}
