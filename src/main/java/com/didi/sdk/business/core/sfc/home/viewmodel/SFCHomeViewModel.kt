/*
 * Holds the state of the SFC home page and turns request results into LiveData that the page
 * observes. A refresh of the index sends a request through SFCApi with a callback holding this
 * view model, which hands the result to handleIndexResponse. That method stores the index data in
 * headListModel, publishes the tab list, rebuilds the head list and then asks for the trip list
 * and the carousel. The head list is always rebuilt from the fields of headListModel, so every
 * request path ends by updating that shared model.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.core.sfc.home.api.SFCApi
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.TabItem
import com.didi.sdk.business.core.sfc.home.model.uimodel.HeadListModel
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListItem
import com.didi.sdk.business.core.sfc.home.util.SFCHomeInfoManager

import kotlinx.coroutines.launch

class SFCHomeViewModel : ViewModel() {

    /**
     * Shared by all requests; its indexData decides whether the head list has content and whether
     * follow-up requests are sent.
     */
    private val headListModel = HeadListModel()

    private val _headListLiveData = MutableLiveData<List<Any>>()
    val headListLiveData: LiveData<List<Any>> get() = _headListLiveData

    private val _showNetErrorView = MutableLiveData(false)
    val showNetErrorView: LiveData<Boolean> get() = _showNetErrorView

    private val _tabList = MutableLiveData<List<TabItem>?>()
    val tabList: LiveData<List<TabItem>?> get() = _tabList

    fun hasIndexData(): Boolean {
        return headListModel.indexData != null
    }

    /**
     *  即将出发trip列表业务请求入口
     */
    fun refreshTravelList() {
        getTravelList()
    }

    /**
     * 秒返数据请求入口
     */
    fun refreshSfcIndex() {
        getSfcIndex()
    }

    /**
     * [com.didi.sdk.business.core.sfc.home.api.SFCApi.getSfcIndex]数据结果返回
     */
    fun sfcIndexLoadSucceed() {
        // A null response leaves indexData null, so no trip or carousel request is made and only
        // an empty head list is published.
        if (!hasIndexData()) {
            return
        }
        // 获取即将出发trip列表
        getTravelList()
        // 获取轮播图列表
        getSfcIndexActs()
    }

    fun refreshOtherHeadList() {
        // 更新各种头部状态的信息
        SFCHomeInfoManager.refresh()
        generalHeadListData()
    }


    /**
     * 请求秒返数据
     */
    private fun getSfcIndex() {
        viewModelScope.launch {
            SFCApi.getSfcIndex(SfcIndexCallback(this@SFCHomeViewModel))
        }
    }

    /**
     * [com.didi.sdk.business.core.sfc.home.viewmodel.SfcIndexCallback]返回结果处理
     */
    internal fun handleIndexResponse(response: SFCIndexResponse?) {
        // Any response clears the error view, including a null one.
        _showNetErrorView.value = false
        headListModel.indexData = response?.data
        _tabList.value = response?.data?.tabList
        generalHeadListData()
        // The list is rebuilt first, so index-based items show before the trip and carousel
        // results arrive.
        sfcIndexLoadSucceed()
    }


    /**
     * 即将出发trip列表业务请求
     */
    private fun getTravelList() {
        viewModelScope.launch {
            SFCApi.getTravelList(TravelListCallback(this@SFCHomeViewModel))
        }
    }

    /**
     * 轮播图列表数据请求
     */
    private fun getSfcIndexActs() {
        viewModelScope.launch {
            SFCApi.getSfcIndexActs(SfcActCallback(this@SFCHomeViewModel))
        }
    }

    fun publishTravel(params: Map<String, Any?>, block: (Boolean, String) -> Unit) {
        viewModelScope.launch {
            publishTravelRequest(params, block, this@SFCHomeViewModel)
        }
    }

    fun addTrackEvent(code: Int?) {
        val event = "hh_tech_sfc_publish_travel_result_ck"
        // A null code is sent as -1.
        val map = mapOf("code" to (code ?: -1))
        OmegaTracker.getInstance().trackEvent(event, map)
    }

    fun checkTravelStatus(travelId: String, block: (Boolean, Int?, String?) -> Unit) {
        // The loading view is shown here, before the request starts.
        LoadingHelper.getInstance().showLoading()
        viewModelScope.launch {
            checkTravelStatusRequest(travelId, block)
        }
    }

    private fun generalHeadListData() {
        val headList = ArrayList<Any>()
        val headListModel = headListModel
        if (headListModel.indexData == null) {
            // An empty list is published here, which clears any items shown earlier.
            _headListLiveData.value = headList
            return
        }
        // 添加头部节点head
        val headInfo = SFCHomeInfoManager.buildHeadInfo(headListModel.indexData)
        headList.add(ListItem.HeadInfo(headInfo))
        // 添加 banner
        headListModel.indexData?.servInfo?.let {
            headList.add(ListItem.ServInfo(it))
        }
        // 添加 trip 列表
        headListModel.travelData?.list?.forEach {
            headList.add(ListItem.Travel(it))
        }
        // 添加轮播图
        if (headListModel.actData?.list?.isNotEmpty() == true) {
            headList.add(ListItem.Acts(headListModel.actData?.list))
        }
        _headListLiveData.value = headList
    }
}
