/*
 * A one-time guide bubble that stays hidden until showGuideTipLayout is called, then appears only
 * if a boolean flag in private SharedPreferences is still unset. Showing the bubble sets that
 * flag, so every later call hides it. The close icon only hides the view and does not touch the
 * flag.
 */
package com.sdk.address.address.confirm.destination.tiplayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sdk.address.R

/**
 * 终点拖动引导气泡界面
 *
 */
class DestinationGuideTipLayout : LinearLayout {

    private lateinit var mDestinationTipContent: TextView
    private lateinit var mDestinationTipClose: ImageView

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * In Kotlin this init block runs inside each secondary constructor after its super call, so
     * all three constructors inflate and wire the same layout.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.destination_guide_drag_tip_layout, this)
        mDestinationTipContent = view.findViewById<TextView>(R.id.destination_tip_content)!!
        mDestinationTipContent.setText(R.string.destination_guide_tip_content)
        mDestinationTipClose = view.findViewById<ImageView>(R.id.destination_tip_close)!!
        // The view starts hidden, so nothing is seen until showGuideTipLayout decides.
        visibility = View.GONE;
        mDestinationTipClose.setOnClickListener {
            visibility = View.GONE
        }
    }

    /** 只在第一次调用时显示，之后一直隐藏 */
    fun showGuideTipLayout() {
        if (!hasGuideTipShowBySharedPreferences()) {
            visibility = View.VISIBLE
            // The flag is written as soon as the bubble becomes visible, not when it is closed, so
            // it counts as shown even if the user never taps close.
            setGuideTipShowToSharedPreferences()
        } else {
            visibility = View.GONE
        }
    }

    private fun setGuideTipShowToSharedPreferences() {
        try {
            val sp = context.getSharedPreferences(DESTINATION_GUIDE_SP_NAME, Context.MODE_PRIVATE)
            // apply() saves asynchronously and reports no result, so a failed write is not seen
            // here.
            sp.edit().putBoolean(DESTINATION_GUIDE_SP_KEY_GUIDE_SHOW, true).apply()
        } catch (e: Exception) {
            Log.i("DestinationGuideDrop", "setGuideTipShowToSharedPreferences exception: ${e.message}")
        }
    }

    private fun hasGuideTipShowBySharedPreferences(): Boolean {
        return try {
            val sp = context.getSharedPreferences(DESTINATION_GUIDE_SP_NAME, Context.MODE_PRIVATE)
            sp.getBoolean(DESTINATION_GUIDE_SP_KEY_GUIDE_SHOW, false)
        } catch (e: Exception) {
            Log.i("DestinationGuideDrop", "hasGuideTipShowBySharedPreferences exception: ${e.message}")
            // When the read fails, it is treated as never shown, so the bubble may appear again.
            false
        }
    }

    companion object {
        private const val DESTINATION_GUIDE_SP_NAME = "map_destination_guide_tip_sp_name"
        private const val DESTINATION_GUIDE_SP_KEY_GUIDE_SHOW = "map_destination_guide_tip_show"
    }
}
