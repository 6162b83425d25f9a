/*
 * Resource type names for TTS voice packs and local assistant resources, plus checks that sort a
 * type string into the TTS or assistant family.
 */
package com.didi.speech.res.consts

object SpeechResType {

    /**
     * 新关键词合成语音包
     */
    const val RES_TTS_MODEL_NEW: String = "tts_new"

    /**
     * 关键词播报语音模块(语音包)
     */
    const val RES_TTS_MODEL_HTS: String = "tts_hts"

    /**
     * tts语音包资源类型前缀
     */
    private const val RES_TTS_MODEL_PREFIX: String = "tts"

    /**
     * 本地识别助手前缀
     */
    private const val RES_ASSISTANT_PREFIX: String = "assistant"

    /**
     * 本地识别助手资源类型
     */
    const val RES_ASSISTANT_WORD: String = "assistant_word"

    /**
     * 唤醒资源类型
     */
    const val RES_ASSISTANT_WAKEUP: String = "assistant_wakeup"

    /**
     * Matches the substring anywhere in the type, not just at the start. For example, both
     * "assistant_word" and "assistant_wakeup" match.
     */
    fun isAssistantRes(resType: String): Boolean {
        return resType.contains(RES_ASSISTANT_PREFIX)
    }

    /**
     * Also a substring check, so "tts_new" and "tts_hts" both return true. A string containing
     * both substrings passes both checks.
     */
    fun isTTSRes(resType: String): Boolean {
        return resType.contains(RES_TTS_MODEL_PREFIX)
    }

}
