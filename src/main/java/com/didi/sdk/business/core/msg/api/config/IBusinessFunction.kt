package com.didi.sdk.business.core.msg.api.config

/**
 * The business functions that the host of the message center hands in.
 */
interface IBusinessFunction
