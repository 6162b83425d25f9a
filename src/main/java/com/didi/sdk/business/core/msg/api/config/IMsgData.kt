package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 依赖类型:该类属于逻辑与业务界面联系
 *
 *
 * 业务功能: 消息中心，有数据提供方需实行的回调
 */
interface IMsgData {
  //创建数据，调用方回调的接口
  fun createData(tabType: Int, pageNo: Int, pageSize: Int, callback: NetRequestCallback<PagerInfo>)
}
