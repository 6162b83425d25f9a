package com.didi.sdk.business.core.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType

/**
 * The home list; each row's holder binds one item of it.
 */
class HomeListAdapter {
    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Called with the row's item and its position in the list.
         */
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)
    }
}
