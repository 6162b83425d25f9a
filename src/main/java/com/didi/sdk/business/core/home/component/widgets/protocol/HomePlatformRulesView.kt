/*
 * Card view for the platform rules. The constructor inflates its layout into itself and finds the
 * title and content texts, and bind copies a ServInfo's title and content into them.
 */
package com.didi.sdk.business.core.home.component.widgets.protocol

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomePageInfo

/**
 * The platform rules card of the home list.
 */
class HomePlatformRulesView(context: Context) : FrameLayout(context) {
    private val titleView: TextView
    private val contentView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_home_platform_rules_view, this, true)
        // The !! makes construction fail at once if the layout lacks either id, so bind never
        // meets a null view.
        titleView = findViewById<TextView>(R.id.tv_title)!!
        contentView = findViewById<TextView>(R.id.tv_content)!!
    }

    fun bind(info: HomePageInfo.ServInfo) {
        titleView.text = info.title
        contentView.text = info.content
    }
}
