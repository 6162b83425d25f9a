/*
 * Defines what a host container implements to show React Native surfaces and tie them to a
 * business delegate. An implementation receives a ReactHost through attachReactNative. It fills a
 * DRNInstanceInfo from JSON arguments in fetchArguments and builds a ReactSurface with either
 * createSurface overload. Methods without a body must be implemented. The others fall back to
 * defaults that log through DRNLogUtil.logger and return a neutral value. The companion holds
 * state codes and string names for lifecycle notifications and native-to-JS calls.
 */
package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNContainerBase
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.DRNLogUtil
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject

interface DRNContainer : RNContainer, DRNContainerBase {

    /**
     * The state ints are the values passed through setContainerState and getContainerState, and
     * the strings serve as event or key names.
     */
    companion object {
        // rn的容器状态
        const val CONTAINER_STATE_NORMAL = 1
        const val CONTAINER_STATE_ERROR = -1

        // 容器生命周期通知 appear / disappear
        const val CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        const val CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"

        // APP生命周期通知active / background
        const val APP_ACTIVE = "APP_ACTIVE"
        const val APP_BACKGROUND = "APP_BACKGROUND"

        // RN实例的配置信息
        const val INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"

        // RN Native的交互名称
        const val CALL_JS_EVENT = "DRN_CALL_JS_EVENT"
        const val CONTAINER_DELEGATE_KEY = "DRN_CONTAINER_DELEGATE"

    }

    /**
     * 初始化RN动作
     * @param reactHost rn的宿主
     */
    fun attachReactNative(reactHost: ReactHost)

    /**
     * 生成surface(必选)
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: Bundle?,
        startTime: Long,
    ): ReactSurface? {
        // Both overloads return null by default, so an implementation overrides only the one
        // matching its props type, and callers must handle a null surface.
        return null
    }

    /**
     * 生成surface（以图换类型方式的重载）
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long,
    ): ReactSurface? {
        return null
    }

    /**
     * 获取RN Host实例（必选）
     */
    fun getReactHost(): ReactHost?

    /**
     * 获取容器上下文实例（必选）
     */
    fun getCurrentContext(): Context? {
        // Null by default, so callers get a context only when the implementation overrides this.
        return null
    }

    /**
     * 解析RN容器参数（必选）
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)

    /**
     * 当前RN容器属于哪个业务（必选）
     */
    fun getDelegate(): DRNBusinessDelegate?

    /**
     * 容器使用，指定业务（必选）
     */
    fun setDelegate(delegate: DRNBusinessDelegate)

    /**
     * 获取容器状态（必选）
     */
    fun getContainerState(): Int

    /**
     * 设置容器状态（必选）
     */
    fun setContainerState(state: Int)

    /**
     * render渲染成功通知（可选）
     */
    fun onRenderSuccess() {
        DRNLogUtil.logger.log("onRenderSuccess default impl...")
    }

    /**
     * 通过onPerformanceItem可以接受到时间戳埋点 （可选）
     *
     * @param item ：时间戳key
     * @param time ：时间戳value
     */
    /**
     * RN一些列性能埋点
     */
    fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        DRNLogUtil.logger.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        // A new empty map on each call, so by default no timing entries are reported back.
        return mutableMapOf()
    }

    /**
     * 获取当前引擎状态
     */
    fun getCurEngineState(): DRNInstanceState {
        DRNLogUtil.logger.log("getCurEngineState default impl...")
        // Returns UNKNOWN rather than a guessed state when the implementation does not track the
        // engine.
        return DRNInstanceState.UNKNOWN
    }

    /**
     * 返回是否是重新reload引擎render
     */
    fun getReloadState(): Boolean {
        DRNLogUtil.logger.log("getReloadState default impl...")
        // Unless overridden, the container never reports a reload.
        return false
    }

    /**
     * 引擎状态变化通知
     */
    fun onEngineState(state: DRNInstanceState) {
        DRNLogUtil.logger.log("onEngineState default impl...")
    }
}
