package com.didi.payment.sign.sdk.open.callback

/**
 * Reports the outcome of a password-free signing for one channel.
 */
interface SignResultListener {
    /**
     * 免密签约结果
     * @param isSuccess 是否签约成功 true-成功
     * @param channelId 渠道ID
     */
    fun onSignResult(isSuccess: Boolean, channelId: Int)
}
