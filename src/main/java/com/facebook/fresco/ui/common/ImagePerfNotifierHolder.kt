package com.facebook.fresco.ui.common

/**
 * Allows an [ImagePerfNotifier] to be set.
 */
interface ImagePerfNotifierHolder {
    /**
     * Accepts null as well as a notifier.
     */
    fun setImagePerfNotifier(imagePerfNotifier: ImagePerfNotifier?)
}
