/*
 * Groups integer codes for kinds of home content items with an interface whose implementations
 * return a payload and one of those codes.
 */
package com.didi.sdk.business.core.home.api

import kotlin.annotation.Retention

/**
 *
 * 内容项类型
 */
class HomeItemViewType {

    /**
     * With no argument, Kotlin's Retention keeps this annotation visible at runtime.
     */
    @Retention
    annotation class ItemViewType {
        /**
         * The codes are neither ordered nor contiguous, so a new type needs a value not already
         * listed here; a duplicate would make two kinds indistinguishable.
         */
        companion object {
            //迷你卡片
            const val TYPE_HOME_CARD = 0
            //普通卡片
            const val TYPE_MSG_CARD_NORMAL = 12
            //图文卡片
            const val TYPE_MSG_CARD_WITH_PICTURE = 10
            //运营banner
            const val TYPE_REWARD_BANNER_CARD = 5
            //运营web容器
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 20
            //金刚位
            const val JIN_GANG_WEI = 11
            //运营HEADER气泡式
            const val TYPE_REWARD_LIST_HEADER = 14
            //弱卡片
            const val TYPE_MESSAGE_CARD_WEAK = 22
            //服务通知
            const val TYPE_MSG_CARD_SERVE_NOTICE = 6
            //平台规则
            const val TYPE_PLATFORM_RULES = 3
            //header
            const val TYPE_HEADER = 16
            //定位弹窗
            const val TYPE_LOC = 21
            //积分模块
            const val TYPE_HOME_GROWTH_SYSTEM = 7
        }
    }

    interface ItemData {

        /**
         * The payload is nullable, so callers must handle items that carry no data.
         */
        fun getData(): Any?

        @ItemViewType
        fun getType(): Int
    }
}
