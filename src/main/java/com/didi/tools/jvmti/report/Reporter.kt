/*
 * Contract for sending one event, named by a key, with a map of attributes.
 */
package com.didi.tools.jvmti.report

interface Reporter {

    fun report(key: String, info: Map<String, Any>)
}
