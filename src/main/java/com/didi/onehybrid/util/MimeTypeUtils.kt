/*
 * Looks up a MIME type by the URL's lowercased extension; a URL with no extension, or with one the
 * platform does not know, gives null.
 */
package com.didi.onehybrid.util

import android.webkit.MimeTypeMap

/**
 * MIME types from a URL's file extension.
 */
object MimeTypeUtils {
    fun getMimeType(url: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        return if (extension.isNullOrEmpty()) null else MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
