/*
 * Holds the integer card format codes 0 to 3 as companion constants on an annotation class kept at
 * runtime.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * 依赖类型:该类属于逻辑与业务界面联系
 *
 *
 * 业务功能: 代表卡片格式类型
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CardViewType {
    companion object {
        const val HOLDER_TYPE_BROADCAST = 0             // 广播卡片

        const val HOLDER_TYPE_SERVICE_NOTICE = 1        // 服务通知卡片

        const val HOLDER_TYPE_TEXT = 2                  // 普通文本卡片

        const val HOLDER_TYPE_PIC = 3                   // 含有图片的卡片
    }
}
