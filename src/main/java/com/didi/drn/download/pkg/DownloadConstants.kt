/*
 * Declares one internal log tag for code in this download package.
 */
package com.didi.drn.download.pkg

internal const val TAG = "DRN-Bundle-Download"
