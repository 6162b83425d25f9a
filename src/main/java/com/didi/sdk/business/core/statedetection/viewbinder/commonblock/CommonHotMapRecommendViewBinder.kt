package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.api.HotMapServiceProxy
import com.didi.sdk.business.core.statedetection.StateDetectionTracker
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.RecommendData
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.RecommendData.RecommendItem
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

internal class CommonHotMapRecommendViewBinder(
    private val mContext: Context,

    private val callback: (MapServiceProvider.NavInfo?, Int) -> Unit

  ) :

  ItemViewBinder<RecommendData, CommonHotMapRecommendViewBinder.ViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    val binding = HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, item: RecommendData) {
    val hotMapList = item.recommendList

    // An empty or null list returns before the show is tracked; a recycled holder is cleared of
    // the card it showed before.
    if (hotMapList.isNullOrEmpty()) {
      holder.binding.ivHeadIcon.loadImage(null)
      holder.binding.tvTitle.text = ""
      holder.binding.cardView.setOnClickListener(null)
      holder.binding.rvHotMap.adapter = null
      return
    }

    StateDetectionTracker.HotMap.trackShow()

    // Runs on every bind, so the item binder for RecommendItem is registered again each time this
    // card is bound, on the holder's own adapter.
    val multiTypeAdapter = holder.multiTypeAdapter
    multiTypeAdapter.register(

      RecommendItem::class.java,
      HotMapItemViewBinder(mContext, callback)
    )

      holder.binding.apply {
      ivHeadIcon.loadImage(item.iconUrl)
      tvTitle.text = item.title
      // Clicking the card reports the click and initializes the hot map service with the stored
      // context.
      cardView.setOnClickListener{ onCardClick(it) }
      rvHotMap.apply {
        layoutManager = KfLinearLayoutManager(mContext)
        isFocusableInTouchMode = false
        adapter = multiTypeAdapter
      }
    }

    // Cleared before refilling so a rebind shows only the current list, not the previous rows too.
    val items = holder.items
    items.clear()
    // every entry except the last one shows a divider
    hotMapList.forEachIndexed() {index, recommendData ->
      recommendData.isShowDivider = index != hotMapList.lastIndex
    }

    items.addAll(hotMapList)

    multiTypeAdapter.items = items
    // A full refresh is used because the whole list is replaced on each bind.
    multiTypeAdapter.notifyDataSetChanged()

  }

  private fun onCardClick(view: View) {

    StateDetectionTracker.HotMap.trackClick()

    HotMapServiceProxy.getInstance().init(mContext)
  }



  /**
   * Each holder keeps its own adapter and item list, so binding a second card leaves the first
   * card's rows alone.
   */
  class ViewHolder(val binding: HhStateDetectionItemCommonHotmapRecommendCardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    val multiTypeAdapter = MultiTypeAdapter()
    val items: MutableList<Any> = mutableListOf()
  }

}
