/*
 * Holds a Glide request and its target ImageView as a no-argument function, so loading starts only
 * when the function is invoked.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader

class RequestIntoViewAction3(val builder: RequestBuilder<*>, val errorHolder: Int, val placeHolder: Int,
                             val callback: ImageLoader.LoadCallback?, val useFadeAnim: Boolean, val shape: ImageLoader.ImageShape,
                             val view: ImageView) : () -> Unit {

    override fun invoke() {
        // Call on the main thread; Glide cancels any earlier load bound to this view.
        builder.into(view)
    }
}
