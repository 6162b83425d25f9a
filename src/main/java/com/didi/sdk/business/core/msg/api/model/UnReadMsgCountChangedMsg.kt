package com.didi.sdk.business.core.msg.api.model

/**
 * Tells the message center that the unread message count changed.
 */
class UnReadMsgCountChangedMsg
