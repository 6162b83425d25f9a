/*
 * Bundles the four optional hooks the message center needs. They can be passed straight to the
 * constructor or set through Builder, usually via the companion build helper with a receiver
 * lambda. Any hook that is never set stays null.
 */
package com.didi.sdk.business.core.msg.api.config

/**
 * 依赖类型:该类属于逻辑与业务界面联系
 *
 *
 * 业务功能: 消息中心，界面所需要数据的配置
 */
class MsgCenterConfig(
        val businessFunction: IBusinessFunction?,// 消息中心各种业务功能的配置接口
        val msgData: IMsgData?,// 接入方需自己实现获取消息数据
        val cardFactory: ICardFactory?,// 接入方需要自己实现提供消息中心消息卡片
        val tracker: MsgTracker.ITrackerDelegate?// 埋点追踪的实现回调
) {

  class Builder {
    fun businessFunction(businessFunction: IBusinessFunction): Builder {
      mBusinessFunction = businessFunction
      return this
    }

    fun msgData(msgData: IMsgData): Builder {
      mMsgData = msgData
      return this
    }

    fun cardFactory(cardFactory: ICardFactory): Builder {
      mCardFactory = cardFactory
      return this
    }

    fun build(): MsgCenterConfig {
      return MsgCenterConfig(mBusinessFunction, mMsgData, mCardFactory, mTracker)
    }

    private var mMsgData: IMsgData? = null
    private var mBusinessFunction: IBusinessFunction? = null
    private var mCardFactory: ICardFactory? = null
    private var mTracker: MsgTracker.ITrackerDelegate? = null
  }

  companion object {
    /**
     * Runs block on a fresh Builder, so a later call to the same setter overwrites an earlier one,
     * and then builds the config.
     */
    inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
  }
}
