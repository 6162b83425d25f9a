package com.didi.sdk.business.core.home.api.interfaces

/**
 * 首页容器的监听器
 */
interface IHomeContainerListener {

    /**
     * 标题栏高度变化
     */
    fun onTitleBarHeightChanged(height: Int)
}
