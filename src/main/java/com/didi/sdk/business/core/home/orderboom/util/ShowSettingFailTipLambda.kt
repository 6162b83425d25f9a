/*
 * A stateless singleton no-argument function that shows a toast with the text of the
 * hh_home_notification_open_setting_fail_tip string resource.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.api.ToastUtil
import com.didi.sdk.business.core.home.R
import com.didi.sdk.foundation.permission.getAsString

private object ShowSettingFailTipLambda : () -> Unit {
    override fun invoke() {
        ToastUtil.getInstance().show(R.string.hh_home_notification_open_setting_fail_tip.getAsString())
    }
}
