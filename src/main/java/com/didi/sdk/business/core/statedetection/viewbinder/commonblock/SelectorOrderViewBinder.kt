/*
 * Shows selector orders as rows of the shared list row layout, setting each row's title and
 * divider from the order. Its ViewHolder is also used by HotMapItemViewBinder.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse.SelectorOrder
import me.drakeet.multitype.ItemViewBinder

/**
 * One order row of the selector order card, with a divider below unless it is the last.
 */
class SelectorOrderViewBinder(private val mContext: Context) :
    ItemViewBinder<SelectorOrder, SelectorOrderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.hh_state_detection_item_list_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: SelectorOrder) {
        holder.title.text = item.title
        // Set in both branches because a recycled holder may still carry the other state from its
        // previous item.
        holder.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
    }

    /**
     * Finds the title and divider once per holder. The !! makes holder creation throw
     * NullPointerException when the row layout lacks either id.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)!!
        val divider: View = itemView.findViewById(R.id.divider)!!
    }
}
