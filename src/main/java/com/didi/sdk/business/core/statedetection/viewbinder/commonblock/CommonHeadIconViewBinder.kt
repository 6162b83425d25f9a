/*
 * Shows a CommonHeadIconBean as one item in a multitype RecyclerView list. onCreateViewHolder
 * inflates the head icon layout into a ViewHolder that keeps its binding, and onBindViewHolder
 * loads the bean's iconUrl into that layout's image view.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommomHeadIconBinding
import me.drakeet.multitype.ItemViewBinder

class CommonHeadIconViewBinder: ItemViewBinder<CommonHeadIconBean, CommonHeadIconViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // The layout is inflated with attachToRoot false because RecyclerView adds the item view
        // to the parent itself.
        val viewBinding =
            HhStateDetectionItemCommomHeadIconBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommonHeadIconBean) {
        val viewBinding = holder.binding
        viewBinding.ivHeadIcon.loadImage(item.iconUrl)
    }

    class ViewHolder(val binding: HhStateDetectionItemCommomHeadIconBinding) :
        RecyclerView.ViewHolder(binding.root)
}
