package com.didi.onehybrid.android.webwrapper

import android.webkit.ConsoleMessage
import com.didi.onehybrid.api.wrapper.IConsoleMessage

/**
 * Adapts a platform [ConsoleMessage] to [IConsoleMessage]; values are null (or -1) when no origin is set.
 */
class ConsoleMessageWrapper(private val origin: ConsoleMessage?) : IConsoleMessage {

    fun getOrigin() = origin

    override fun getMessageLevel(): IConsoleMessage.MessageLevel? {
        // Maps the platform level to the level of the same name
        val result = origin?.messageLevel()?.name
        // valueOf throws if the platform ever reports a level name the enum lacks; null or empty
        // names yield null.
        return if (result.isNullOrEmpty()) null else IConsoleMessage.MessageLevel.valueOf(result)
    }

    override fun getMessage(): String? = origin?.message()

    override fun getSourceId(): String? = origin?.sourceId()

    /**
     * -1 marks a missing origin, since a line number cannot be null here.
     */
    override fun getLineNumber(): Int = origin?.lineNumber() ?: -1

    override fun getOriginEntity(): Any? = origin
}
