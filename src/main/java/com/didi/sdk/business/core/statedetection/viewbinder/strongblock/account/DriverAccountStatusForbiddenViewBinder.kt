/*
 * Renders one account-status item in a multitype RecyclerView list as a title, a content line and
 * an optional action button. Each holder inflates its own data-binding layout. Every bind reports
 * an event for the item id, and tapping the button opens the action url through SchemeRouter and
 * then reports a second event carrying the button text.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.strongblock.account

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.SchemeRouter
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.core.statedetection.StateDetectionTracker
import com.didi.sdk.business.core.statedetection.data.StateDetectBean.StrongInfo
import com.didi.sdk.business.core.statedetection.databinding.StrongButtonStateDetectLayoutBinding
import com.didi.sdk.tools.utils.StringUtils
import me.drakeet.multitype.ItemViewBinder

class DriverAccountStatusForbiddenViewBinder(
    private val mContext: Context
) : ItemViewBinder<StrongInfo, DriverAccountStatusForbiddenViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = StrongButtonStateDetectLayoutBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StrongInfo) {
        // Runs on each bind, so an item that is scrolled out and back in is reported again.
        StateDetectionTracker.Reporter.track(1, item.id)
        val binding = holder.binding
        binding.titleView.text = item.title
        // The item content is passed to StringUtils.format as the pattern, with the app name as
        // its argument.
        binding.contentView.text =
            StringUtils.format(item.content, AppConfig.getInstance().appName)
        // A null or empty action text hides the button. The else branch must set GONE because a
        // recycled holder may still be VISIBLE from an earlier item.
        if (!TextUtils.isEmpty(item.action?.text)) {
            val button = binding.actionButton
            button.visibility = View.VISIBLE
            button.setTextColor(
                button.resources.getColor(
                    R.color.color_333333
                )
            )
            button.text = item.action?.text
            button.setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)
            button.setOnClickListener {
                // A missing or empty url skips routing, but the click is still tracked.
                if (!TextUtils.isEmpty(item.action?.url)) {
                    item.action?.url?.let { url ->
                        SchemeRouter.getInstance().openScheme(mContext, url)
                    }
                }
                // Falls back to an empty string so the tracker is never given null text.
                val text = item.action?.text ?: ""
                StateDetectionTracker.Reporter.track(1, item.id, text)
            }
        } else {
            binding.actionButton.visibility = View.GONE
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the views directly.
     */
    class ViewHolder(val binding: StrongButtonStateDetectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
