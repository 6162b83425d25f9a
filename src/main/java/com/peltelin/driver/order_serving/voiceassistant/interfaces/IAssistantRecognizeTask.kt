package com.peltelin.driver.order_serving.voiceassistant.interfaces

/**
 * 识别任务接口
 */
interface IAssistantRecognizeTask : IRecognizeTask {
    /**
     * 开启语音识别任务
     */
    fun startAsr(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    )
}
