/*
 * Rounds Double and Float values to newScale decimal places using half-even rounding.
 */
package com.didiglobal.teemo.util

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.scale(newScale: Int): Double {
    // The exact binary value is used, so 0.125.scale(2) gives 0.12; NaN or infinity throws.
    return BigDecimal(this)
        .setScale(newScale, RoundingMode.HALF_EVEN)
        .toDouble()
}

fun Float.scale(newScale: Int): Float {
    return BigDecimal(this.toDouble())
        .setScale(newScale, RoundingMode.HALF_EVEN)
        .toFloat()
}
