/*
 * Holds a built Glide request with its ImageView as a no-argument function, so the load waits
 * until the object is invoked.
 */
package com.didi.sdk.tools.imageloader.display

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.didi.sdk.tools.imageloader.ImageLoader

class DisplayIntoViewAction13(
		private val requestBuilder: RequestBuilder<*>,
		private val errorHolder: Int,
		private val placeHolder: Int,
		private val callback: ImageLoader.LoadCallback?,
		private val useFadeAnim: Boolean,
		private val shape: ImageLoader.ImageShape,
		private val view: ImageView) : () -> Unit {

	override fun invoke() {
		intoView()
	}

	fun intoView() {
		// Glide needs the main thread here and clears any earlier request on this view.
		requestBuilder.into(view)
	}
}
