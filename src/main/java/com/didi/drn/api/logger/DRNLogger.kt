/*
 * Single-method sink for log text, where implementations choose where messages go.
 */
package com.didi.drn.api.logger

/**
 * 日志打印工具
 */
interface DRNLogger {
    fun log(msg: String)
}
