/*
 * Shows a home-list item of the platform-rules type in a HomePlatformRulesView. build makes the
 * view from the parent's context, and bind passes the item's ServInfo to that view.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.HomeListAdapter

class PlatformRulesViewHolder(itemView: View) : HomeListAdapter.AbsViewHolder(itemView) {
    /**
     * The cast only holds for views that are a HomePlatformRulesView, as build makes; any other
     * view throws ClassCastException here.
     */
    private val rulesView: HomePlatformRulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // TYPE_PLATFORM_RULES is the platform rules item type
        if (itemData.getType() == HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES && itemData.getData() is HomePageInfo.ServInfo) {
            rulesView.bind(itemData.getData() as HomePageInfo.ServInfo)
        } else {
            // Outside debug builds a mismatched item is ignored, so the view keeps its earlier
            // content.
            if (AppConfig.getInstance().isDebug()) {
                throw IllegalStateException("The type(${itemData.getType()}) mismatch, expect type is ${HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES}")
            }
        }
    }

    companion object {
        fun build(root: ViewGroup): PlatformRulesViewHolder {
            val context = root.context
            // root only supplies the context; the view is not added to it.
            val view = HomePlatformRulesView(context)
            return PlatformRulesViewHolder(view)
        }
    }
}
