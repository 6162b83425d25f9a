/*
 * Voice audio source that is polled for PCM frames, where a fetch may return null.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IVoiceDataSource {
    fun start()
    fun stop()
    fun fetchPcm16kVoiceFrame(): ByteArray?
}
