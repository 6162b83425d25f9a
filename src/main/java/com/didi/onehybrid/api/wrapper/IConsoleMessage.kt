package com.didi.onehybrid.api.wrapper

/**
 * A page's console message, whatever engine made it.
 */
interface IConsoleMessage {
    /**
     * These are the same names, in the same order, as the platform's ConsoleMessage.MessageLevel.
     */
    enum class MessageLevel { TIP, LOG, WARNING, ERROR, DEBUG }

    fun getMessageLevel(): MessageLevel?
    fun getMessage(): String?
    fun getSourceId(): String?
    fun getLineNumber(): Int
    fun getOriginEntity(): Any?
}
