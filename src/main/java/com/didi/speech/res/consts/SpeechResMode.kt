/*
 * Three distinct integer codes for resource modes, compared by value.
 */
package com.didi.speech.res.consts

object SpeechResMode {

    const val MODE_LAUNCH: Int = 0x0

    const val MODE_DEFAULT: Int = 0x1

    const val MODE_LAZY: Int = 0x2

}
