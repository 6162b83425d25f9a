/*
 * A bubble that prompts the user to swipe up for more options. It becomes visible only when the
 * recommendation count reaches a threshold and a SharedPreferences flag shows it has not appeared
 * before. Showing it sets that flag for good. The init block sets no visibility, so the view keeps
 * its default until showUpMoreLayout is called.
 */
package com.sdk.address.address.confirm.destination.tiplayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sdk.address.R

/**
 * 气泡：多向上滑动把更多选项露出来
 *
 */
class DestinationUpMoreTipLayout : LinearLayout {

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        LayoutInflater.from(context).inflate(R.layout.destination_guide_up_more_tip_layout, this)
        setBackgroundResource(R.drawable.destination_up_more_tip_layout_bg)
    }

    /** 数据足够多且之前未显示过时才显示 */
    fun showUpMoreLayout(recommendCount: Int) {
        // Because of short-circuiting, the preference is read only when the count passes the
        // check. For example, a count of 4 hides the bubble and leaves the flag untouched, so a
        // later call with 5 can still show it.
        if (recommendCount >= SHOW_UP_MORE_LAYOUT_BY_DATA_COUNT && !hasUpMoreLayoutShowBySharedPreferences()) {
            visibility = View.VISIBLE
            setUpMoreLayoutShowToSharedPreferences()
        } else {
            visibility = View.GONE
        }
    }

    private fun setUpMoreLayoutShowToSharedPreferences() {
        try {
            val sp = context.getSharedPreferences(DESTINATION_UP_MORE_SP_NAME, Context.MODE_PRIVATE)
            // The flag is written when the bubble is shown, not when it is dismissed.
            sp.edit().putBoolean(DESTINATION_UP_MORE_SP_KEY, true).apply()
        } catch (e: Exception) {
            Log.i("DestinationUpMoreTip", "setUpMoreLayoutShowToSharedPreferences exception: ${e.message}")
        }
    }

    private fun hasUpMoreLayoutShowBySharedPreferences(): Boolean {
        return try {
            val sp = context.getSharedPreferences(DESTINATION_UP_MORE_SP_NAME, Context.MODE_PRIVATE)
            sp.getBoolean(DESTINATION_UP_MORE_SP_KEY, false)
        } catch (e: Exception) {
            Log.i("DestinationUpMoreTip", "hasUpMoreLayoutShowBySharedPreferences exception: ${e.message}")
            // If the read fails, it is treated as not shown, so the bubble may show again.
            false
        }
    }

    companion object {
        private const val DESTINATION_UP_MORE_SP_NAME = "map_destination_up_more_sp_name"
        private const val DESTINATION_UP_MORE_SP_KEY = "map_destination_up_more_sp_showed"
        /**
         * This bound is inclusive: a count of exactly 5 qualifies.
         */
        private const val SHOW_UP_MORE_LAYOUT_BY_DATA_COUNT = 5
    }
}
