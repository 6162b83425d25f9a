/*
 * Shows a recommendation title icon loaded from the item's data when that data is a non-empty
 * string, and hides it otherwise.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.NetImageView

/**
 * @description 展示icon的图片
 */
class RewardRecommendTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val headerImageView = itemView.findViewById<NetImageView>(R.id.reward_recommend_title_icon)!!

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // The safe cast gives null for a non-String payload.
        val logoUrl = item.getData() as? String
        if (!StringUtils.isEmpty(logoUrl)) {
            headerImageView.loadImage(logoUrl)
            headerImageView.visibility = View.VISIBLE
        } else {
            // Visibility is set on both branches, so a reused holder never keeps the previous
            // row's state.
            headerImageView.visibility = View.GONE
        }
    }
}
