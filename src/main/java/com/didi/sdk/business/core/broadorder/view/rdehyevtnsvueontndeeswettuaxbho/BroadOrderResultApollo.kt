/*
 * Reads a remote toggle through ApolloApi on every call to decide whether performance tracking of
 * order result notifications is enabled; nothing is cached.
 */
package com.didi.sdk.business.core.broadorder.view.rdehyevtnsvueontndeeswettuaxbho

import com.didi.sdk.business.api.ApolloApi

object BroadOrderResultApollo {

    private const val TAG = "BroadOrderResultApollo"

    /**
     * 播单结果通知性能埋点开关
     */
    @JvmStatic
    fun allowTrack() : Boolean {
        // Passes false as the default value for this toggle.
        val toggle = ApolloApi.getInstance().getToggle("hhdriver_broadorder_result_notify_perf_track", false)
        return toggle.isEnabled()
    }

}
