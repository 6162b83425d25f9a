package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

/**
 * 依赖类型:该类属于逻辑与业务界面联系
 *
 *
 * 业务功能: 消息中心，卡片创建工厂类，需要由接入方去实现
 */
interface ICardFactory {
  //传入view,和卡片对应的类型，进行卡片创建
  fun createCard(parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack): Holder?

  //消息数更新通知的回调
  interface ViewHolderCallBack {
    // 通知消息数更新
    fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
  }
}
