package com.didi.sdk.business.core.msg.api.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * One page of messages, as the message data provider delivers it.
 */
class PagerInfo : BaseNetResponse()
