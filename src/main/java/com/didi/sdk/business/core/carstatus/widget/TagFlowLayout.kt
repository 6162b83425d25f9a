/*
 * Shows tags as text chips in a LinearLayout. setTags drops the current chips and inflates one
 * chip per tag, in list order.
 */
package com.didi.sdk.business.core.carstatus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo

/**
 * A row of tag chips, one per tag.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setTags(tags: MutableList<TagInfo>?) {
        // Clearing first means each call replaces the chips rather than adding to them. A null
        // list leaves the row empty.
        removeAllViews()
        tags?.forEach { tag ->
            val chip = LayoutInflater.from(context)
                .inflate(R.layout.hh_carstatus_tag_item, this, false) as TextView
            chip.text = tag.text
            addView(chip)
        }
    }
}
