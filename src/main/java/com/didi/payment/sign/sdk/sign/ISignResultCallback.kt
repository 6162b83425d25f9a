package com.didi.payment.sign.sdk.sign

/**
 * <p>
 * 签约结果回调接口
 * <p>
 */
interface ISignResultCallback {
    /**
     * Called only when signing succeeded. No failure path is defined here.
     */
    fun onSignSuccess()
}
