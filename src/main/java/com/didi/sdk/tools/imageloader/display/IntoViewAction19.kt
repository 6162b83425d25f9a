/*
 * Bundles a prepared Glide request with one ImageView as a no-argument function, so the load can
 * be started later by calling it; invoke and intoView run the same single into call.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader

class IntoViewAction19(private val requestBuilder: RequestBuilder<*>,
                       private val errorHolder: Int,
                       private val placeHolder: Int,
                       private val callback: ImageLoader.LoadCallback?,
                       private val useFadeAnim: Boolean,
                       private val shape: ImageLoader.ImageShape,
                       private val view: ImageView) : Function0<Unit>{

    override fun invoke() {
        intoView()
    }

    fun intoView(){
        // Glide requires into(ImageView) on the main thread and cancels any earlier request bound
        // to the same view before starting this one.
        requestBuilder.into(view)
    }
}
