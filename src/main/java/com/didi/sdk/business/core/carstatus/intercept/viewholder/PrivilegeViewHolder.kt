/*
 * Binds HookInfoBoom.PrivilegeInfo items into RecyclerView rows through a multitype
 * ItemViewBinder. onCreateViewHolder inflates the generated view binding, and onBindViewHolder
 * fills the title, the highlighted content and the tag flow from each item.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.StringUtils
import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewHolder : ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {

    companion object {
        /**
         * Resolved once, when the companion is first used, and shared by every bound row.
         */
        private val HIGHLIGHT_COLOR = ViewUtils.getColor(R.color.color_FA6528)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return ViewHolder(HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        holder.binding.tvTitle.text = item.title
        ViewUtils.setText(holder.binding.tvContent, StringUtils.highlight(item.content, 24, HIGHLIGHT_COLOR, true))
        // The as? cast yields null when tags is not a MutableList, so setTags then receives null.
        holder.binding.tagFlowLayout.setTags(item.tags as? MutableList<TagInfo>)
    }

    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
