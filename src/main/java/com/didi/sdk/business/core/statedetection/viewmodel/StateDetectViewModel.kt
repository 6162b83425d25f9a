/*
 * Drives a state-detection screen: it starts a detection request with a timeout, turns an incoming
 * push message into detection data, fetches two recommendation lists in parallel, and publishes
 * the results through three LiveData streams. The common-data stream carries Loading, Success,
 * Error or Timeout. startDetect arms the timeout, and a failed request or a parsed push disarms
 * it. Success is set only once detection data from handlePush exists, so the screen reaches
 * Success only after a push has been parsed. Every write uses LiveData.value, which must happen on
 * the main thread.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.BusinessApi.logger
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.business.core.statedetection.data.StateDetectPush
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.net.StateDetectNetRequest
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.HandlerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class StateDetectViewModel : ViewModel() {
    companion object {
        private const val TAG = "StateDetectViewModel"
        private const val TIME_OUT = 20 * 1000L
    }


    /**
     * Overall screen state, and the only stream that ever reports Error or Timeout.
     */
    private val _stateDetectCommonData = MutableLiveData<CommonDataBean>()
    val stateDetectCommonData: LiveData<CommonDataBean> = _stateDetectCommonData
    private val _stateDetectData = MutableLiveData<StateDetectBean>()

    val stateDetectData: LiveData<StateDetectBean> = _stateDetectData
    /**
     * Holds the order list and the hot-map list from the last requestCyborgOrderAndHotMapRecommend
     * run.
     */
    private val _stateDetectStatus = MutableLiveData<StatusResult>()

    val stateDetectStatus: LiveData<StatusResult> = _stateDetectStatus

    /**
     * Runs only if no push was handled before TIME_OUT; handlePush removes it once detection data
     * is set, a failed request removes it with its Error, and so does onCleared.
     */
    private val mTimeoutRunnable: Runnable = Runnable {
        logger().d(TAG, "mTimeoutRunnable")
        _stateDetectCommonData.value = CommonDataBean.Timeout
    }

    /**
     * The timeout is posted before the request is sent, and a successful response changes no state
     * here. The timeout therefore stays armed until handlePush, a failure or onCleared removes it.
     */
    fun startDetect() {
        logger().d(TAG, "startDetect")
        // 20s后超时
        HandlerUtils.postDelayed(mTimeoutRunnable, TIME_OUT)
        StateDetectNetRequest().requestStateDetect(object :
            NetRequestCallback<BaseNetResponse> {

            override fun onReceiveResponse(url: String?, response: BaseNetResponse?) {
                // A null response counts as a failure just like a non-zero errno. For example,
                // errno 1 cancels the timeout and publishes Error.
                if (response == null || response.errno != 0) {
                    HandlerUtils.removeCallbacks(mTimeoutRunnable)
                    _stateDetectCommonData.value = CommonDataBean.Error
                }
            }
            override fun onReceiveError(url: String?, response: BaseNetResponse?) {
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                _stateDetectCommonData.value = CommonDataBean.Error
            }
        })
    }

    fun startLoading() {
        _stateDetectCommonData.value = CommonDataBean.Loading
    }

    fun successStatus() {
        _stateDetectCommonData.value = CommonDataBean.Success
    }

    /**
     * The push carries the strong and weak info lists as embedded JSON strings. They are parsed in
     * a second pass with a TypeToken so Gson keeps the element type of the generic List. Any parse
     * exception is logged and swallowed, leaving the earlier detection data and the pending
     * timeout as they were.
     */
    fun handlePush(msg: String) {
        try {
            logger().d(TAG, "handlePush msg: $msg")
            val pushData: StateDetectPush = Gson().fromJson(msg, StateDetectPush::class.java)
            val strongListType: Type = object : TypeToken<List<StateDetectBean.StrongInfo>>() {}.type
            val strongInfos: List<StateDetectBean.StrongInfo>? =
                Gson().fromJson(pushData.strongInfoJson, strongListType)

            val weakListType: Type = object : TypeToken<List<StateDetectBean.WeakInfo>>() {}.type
            val weakInfos: List<StateDetectBean.WeakInfo>? =
                Gson().fromJson(pushData.weakInfoJson, weakListType)
            // copy on a fresh instance fills only these eight fields, and every other field keeps
            // what StateDetectBean() starts with.
            val stateDetectBean = StateDetectBean()
                .copy(id = pushData.id,
                    title = pushData.title,
                    type = pushData.type,
                    strongInfoList = strongInfos,
                    subTitle = pushData.subTitle,
                    content = pushData.content,
                    weakInfoList = weakInfos,
                    version = pushData.version)
            _stateDetectData.value = stateDetectBean
            logger().d(TAG, "handlePush _stateDetectData.value:${_stateDetectData.value}")
            if (_stateDetectData.value != null) {
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                logger().d(TAG, "handlePush removeTimeoutRunnable")
            }
        } catch (e: Exception) {
            logger().d(TAG, "parse error")
            e.printStackTrace()
        }
    }


    /**
     * When needRequest is false, no network call is made. Success is published only if push data
     * has already arrived; otherwise the state is left unchanged.
     */
    fun requestCyborgOrderAndHotMapRecommend(needRequest: Boolean) {
        logger().d(TAG, "requestCyborgOrderAndHotMapRecommend needRequest:$needRequest")
        if (needRequest) {
            viewModelScope.launch {
                supervisorScope {
                    // Both requests run at the same time and are awaited separately, and a failed
                    // child does not cancel this scope, so a failure of one is logged and leaves
                    // its list null while the other list is still published.
                    val cyborgOrder = async { StateDetectNetRequest().requestCyborgOrder() }
                    val hotMapRecommend =
                        async { StateDetectNetRequest().requestHotMapRecommend() }
                    var cyborg: StateDetectSelectorOrderListResponse? = null
                    var hotMap: StateDetectHotMapRecommendResponse? = null
                    try {
                        cyborg = cyborgOrder.await()
                    } catch (e: Exception) {
                        logger().e(TAG, "cyBorgOrder:$e")
                    }
                    try {
                        hotMap = hotMapRecommend.await()
                    } catch (e: Exception) {
                        logger().e(TAG, "hotMapRecommend:$e")
                    }
                    // A failed request still publishes a result, with a null list in its place.
                    // For example, if only the hot-map call fails, orderList is set and hotMapList
                    // is null.
                    val statusResultBean = StatusResult().copy(cyborg?.orderList, hotMap?.hotMapList)
                    _stateDetectStatus.value = statusResultBean
                    logger().d(TAG, "handlePush _stateDetectCommonData.value:${_stateDetectStatus.value}")
                    // The lists are published regardless, but the common state moves to Success
                    // only when push data already exists.
                    if (_stateDetectData.value != null) {
                        _stateDetectCommonData.value = CommonDataBean.Success
                    }
                }
            }
        } else {
            if (_stateDetectData.value != null) {
                _stateDetectCommonData.value = CommonDataBean.Success
            }
        }
    }

    /**
     * Removes the pending timeout so it cannot write Timeout to LiveData after the ViewModel is
     * gone. Coroutines in viewModelScope are cancelled by the lifecycle library itself.
     */
    override fun onCleared() {
        HandlerUtils.removeCallbacks(mTimeoutRunnable)
    }

    /**
     * Runs the update inside viewModelScope, so it is cancelled if the ViewModel is cleared first.
     * The outcome goes only to callback, and none of this class's LiveData changes.
     */
    fun requestUpdateDriverFeature(
        updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        viewModelScope.launch {
            StateDetectNetRequest().updateDriverFeature(updateFeature, callback)
        }

    }

}
