package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt

class ColorUtil {
    companion object {
        /**
         * Set the color transparency, color value does not change
         *
         * @param color color value
         * @param alpha 0~1f
         * @return the final color
         */
        @JvmStatic
        fun getColorWithAlpha(@ColorInt color: Int, alpha: Float): Int {
            // Alpha is scaled to 0-255 and clamped; 0.5f gives 127. The original alpha bits are
            // cleared before the new ones are added.
            val alphaInt = Math.min(255, Math.max(0, (alpha * 255).toInt()))
            // The low 24 bits and the shifted alpha never overlap, so the addition acts like a
            // bitwise or.
            return (color and 0x00ffffff) + (alphaInt shl 24)
        }

        /**
         * Set the color transparency, color value does not change
         *
         * @param color color value
         * @param alpha 0~255
         * @return the final color
         */
        @JvmStatic
        fun getColorWithAlphaInt(@ColorInt color: Int, alpha: Int): Int {
            val alphaInt = Math.min(255, Math.max(0, alpha))
            return (color and 0x00ffffff) + (alphaInt shl 24)
        }
    }

    /**
     * These extensions are members of ColorUtil, so they are only callable with a ColorUtil
     * instance in scope.
     */
    fun Int.getWithAlpha(alpha: Float): Int {
        return getColorWithAlpha(this, alpha)
    }

    fun Int.getWithAlphaInt(alpha: Int): Int {
        return getColorWithAlphaInt(this, alpha)
    }
}
