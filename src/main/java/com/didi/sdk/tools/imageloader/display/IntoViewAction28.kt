/*
 * Bundles a Glide request with the ImageView it targets, exposing the load as a function that runs
 * when invoked.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader

class IntoViewAction28(
    private val requestBuilder: RequestBuilder<*>,
    private val errorHolder: Int,
    private val placeHolder: Int,
    private val callback: ImageLoader.LoadCallback,
    private val useFadeAnim: Boolean,
    private val shape: ImageLoader.ImageShape,
    private val view: ImageView
) : () -> Unit {
    override fun invoke() {
        // Glide throws if this is off the main thread, and it cancels the view's previous request.
        requestBuilder.into(view)
    }
}
