package com.didi.payment.sign.sdk.sign.monthpay

import android.app.Activity
import android.content.Context
import com.didi.payment.sign.sdk.open.callback.SignCallback
import com.didi.payment.sign.sdk.open.param.SignParam
import com.didi.payment.sign.sdk.sign.BasePayImpl
import com.didi.payment.sign.sdk.sign.ISignChannel
import com.xiaojukeji.finance.hebe.HebeManager
import com.xiaojukeji.finance.hebe.IHebeCallBack

/**
 * <p>
 * 月付签约实现
 * <p>
 */
class MonthPayImpl(context: Context?) : BasePayImpl(context), ISignChannel {
    private var needPoll = false

    /**
     * Uses 408 as the timeout result code for this channel.
     */
    init {
        timeoutCode = 408
    }


    override fun isInstalled(): Boolean {
        return true
    }


    override fun sign(param: SignParam, callback: SignCallback) {
        this.callback = callback
        needPoll = true
        // The context must be an Activity or this cast throws. Only success starts polling, and it
        // clears needPoll so the next resume leaves that polling running; failure and cancel leave
        // needPoll set.
        HebeManager.getInstance().startFreePwd(context as Activity, object : IHebeCallBack.FreePwdCallBack {
            override fun onSuccess() {
                needPoll = false
                pollStatus()
            }

            override fun onFailure() {
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * The first resume after a sign that did not succeed stops any polling and clears the flag, so
     * later resumes do nothing.
     */
    override fun onActivityResume() {
        if (needPoll) {
            needPoll = false
            stopPolling()
        }
    }

    override fun onActivityResult(resultCode: Int) {
    }
}
