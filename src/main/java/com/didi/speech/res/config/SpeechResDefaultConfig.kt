/*
 * Holds a settable fallback JSON for the resource list, initialised from DEFAULT_RES_LIST.
 */
package com.didi.speech.res.config

object SpeechResDefaultConfig {

    private const val DEFAULT_RES_LIST: String = ""

    var defaultResListConfig: String = DEFAULT_RES_LIST

}
