/*
 * Counts request retries against a maximum that an Apollo toggle listener sets and updates.
 * Callers call retry after each failed attempt, check needRetry before trying again, and call
 * retryFinish to reset the count for the next request.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloServiceProvider

/**
 * 请求重试管理类
 * @param apolloName Apollo 开关名
 * @param retryTimesApolloKey 开关实验中最大重试次数的参数名
 */
class ReqRetryManager(apolloName: String, retryTimesApolloKey: String) {
    companion object {
        private const val DEFAULT_RETRY_MAX_COUNT = 5
        private const val NO_RETRY_MAX_COUNT = 0
    }
    @Volatile
    private var currentRetryCount: Int = 0

    /**
     * Starts at 0, so needRetry returns false until the listener sets a larger value.
     */
    @Volatile
    private var retryMaxCount: Int = 0

    /**
     * 根据 Apollo 开关获取最大重试次数，开关关闭时不重试
     */
    init {
        ApolloServiceProvider.get()
                .addToggleListener(apolloName) { toggle ->
                    if (toggle.allow()){
                        retryMaxCount = toggle.getExperiment().getParam(
                                retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
                    }else {
                        retryMaxCount = NO_RETRY_MAX_COUNT
                    }
                }
    }

    /**
     * 重试
     */
    fun retry() {
        ++currentRetryCount
    }

    /**
     * 是否可以重试
     */
    fun needRetry(): Boolean {
        // Example: with a maximum of 5, counts 0 through 4 allow another try, so there are at most
        // 5 retries.
        return currentRetryCount < retryMaxCount
    }

    /**
     * 重试结束
     */
    fun retryFinish() {
        currentRetryCount = 0
    }

}
