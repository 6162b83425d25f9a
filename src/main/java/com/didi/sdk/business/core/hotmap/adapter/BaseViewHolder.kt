package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo

/**
 * A row of the hot-map panel list; it binds one panel item.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Called for each row with its item; the holder reads getData as its row type needs.
     */
    abstract fun bind(item: KFPanelInfo.IMultiItemType)
}
