/*
 * Callback that receives the bitmap at the end of a load; the bitmap may be null.
 */
package com.sdk.address.address.confirm.search.page.map

import android.graphics.Bitmap

interface OnMarkerIconLoaderListener {

    fun onLoadFinish(resource: Bitmap?)
}
