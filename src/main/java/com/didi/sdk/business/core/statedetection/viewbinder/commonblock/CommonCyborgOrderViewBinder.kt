package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorManager
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.StateDetectionTracker
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

class CommonCyborgOrderViewBinder(private val mContext: Context) :
    ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val viewBinding =
            HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: StateDetectSelectorOrderListResponse.Data
    ) {
        // A card with no orders is left unbound, so no show event is tracked; a recycled holder is
        // cleared of the card it showed before.
        if (item.orders.isNullOrEmpty()) {
            holder.binding.ivHeadIcon.loadImage(null)
            holder.binding.tvTitle.text = ""
            holder.binding.cardView.setOnClickListener(null)
            holder.binding.rvOrders.adapter = null
            return
        }

        StateDetectionTracker.trackShow()

        // This registers the order binder again on every bind, on this card's own adapter.
        val multiTypeAdapter = holder.multiTypeAdapter
        multiTypeAdapter.register(StateDetectSelectorOrderListResponse.SelectorOrder::class.java,
            SelectorOrderViewBinder(mContext)
        )

        val viewBinding = holder.binding

        viewBinding.ivHeadIcon.loadImage(item.iconUrl)
        viewBinding.tvTitle.text = item.title

        viewBinding.cardView.setOnClickListener {
            StateDetectionTracker.trackClick()

            // When the context is not an Activity, the show call receives null.
            OrderSelectorManager.getInstance().show(mContext as? Activity)
        }


        val recyclerView = viewBinding.rvOrders
        recyclerView.layoutManager = KfLinearLayoutManager(mContext)
        recyclerView.isFocusableInTouchMode = false
        recyclerView.adapter = multiTypeAdapter

        // Every order except the last one shows a divider
        var index = 0
        // For example, with three orders, indexes 0 and 1 get a divider and index 2 does not.
        item.orders.forEach {
            it.showDivider = !(index == item.orders.lastIndex)
            index++
        }

        // The holder's list is reused across binds, so it is cleared first. Otherwise orders from
        // an earlier card would stay in the list.
        val items = holder.items
        items.clear()
        items.addAll(item.orders)
        multiTypeAdapter.setItems(items)
        multiTypeAdapter.notifyDataSetChanged()
    }

    class ViewHolder(val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val multiTypeAdapter = MultiTypeAdapter()
        val items = ArrayList<Any>()
    }
}
