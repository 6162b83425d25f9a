/*
 * download opens an HttpURLConnection, rejects statuses outside 200..299 and streams the body into
 * a sibling ".tmp" file. It then replaces the target by renaming that file. runCatching turns
 * every exception, such as a malformed URL or an I/O failure, into a failed Result instead of
 * throwing.
 */
package com.didi.tools.ultron.loader.download

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a file over HTTP, blocking; the file is written only when the whole body arrived.
 */
internal object FileDownloader {

    data class TaskInfo(val url: String, val file: File)

    fun download(task: TaskInfo): Result<File> = runCatching {
        val connection = URL(task.url).openConnection() as HttpURLConnection
        try {
            // Reading responseCode sends the request; a 404, for example, becomes an IOException
            // inside the Result.
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} for ${task.url}")
            }
            val temp = File(task.file.path + ".tmp")
            task.file.parentFile?.mkdirs()
            connection.inputStream.use { input -> temp.outputStream().use { input.copyTo(it) } }
            // The old target is deleted first because renameTo can fail while the destination
            // exists.
            task.file.delete()
            if (!temp.renameTo(task.file)) throw IOException("Cannot move $temp to ${task.file}")
            task.file
        } finally {
            connection.disconnect()
        }
    }
}
