/*
 * Binds one hot-map recommendation into the shared list row layout, reusing
 * SelectorOrderViewBinder's holder for its title and divider views. Row clicks are forwarded to
 * the constructor's callback.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse.RecommendData.RecommendItem
import me.drakeet.multitype.ItemViewBinder

/**
 * One suggested place of the hot-map card; a click hands its destination and type to the callback.
 */
class HotMapItemViewBinder(
    private val mContext: Context,
    private val callback: (MapServiceProvider.NavInfo?, Int) -> Unit
) : ItemViewBinder<RecommendItem, SelectorOrderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        SelectorOrderViewBinder.ViewHolder(inflater.inflate(R.layout.hh_state_detection_item_list_row, parent, false))

    /**
     * The click listener is replaced on every bind, so a recycled holder reports the item it now
     * shows. navInfo may be null and is passed on as is. Divider visibility is set both ways
     * because holders are reused.
     */
    override fun onBindViewHolder(holder: SelectorOrderViewBinder.ViewHolder, item: RecommendItem) {
        holder.title.text = item.title
        holder.divider.visibility = if (item.isShowDivider) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { callback(item.navInfo, item.type) }
    }
}
