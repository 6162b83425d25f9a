/*
 * Lifecycle contract for a recognition task, in which init hands back an IRecognizeTask.
 */
package com.peltelin.driver.order_serving.voiceassistant.interfaces

interface IRecognizeTask {
    fun init(): IRecognizeTask
    fun release()
    fun cancelRecognizeTask(needCallback: Boolean)
}
