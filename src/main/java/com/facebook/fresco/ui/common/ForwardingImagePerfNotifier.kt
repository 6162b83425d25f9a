package com.facebook.fresco.ui.common

/**
 * Keeps the notifier that is set on it and forwards each image-perf update to it; with none set,
 * updates are dropped.
 */
class ForwardingImagePerfNotifier : ImagePerfNotifier, ImagePerfNotifierHolder {
    private var imagePerfNotifier: ImagePerfNotifier? = null

    override fun setImagePerfNotifier(imagePerfNotifier: ImagePerfNotifier?) {
        this.imagePerfNotifier = imagePerfNotifier
    }

    override fun notifyListenersOfVisibilityStateUpdate(state: ImagePerfState, visibilityState: VisibilityState) {
        imagePerfNotifier?.notifyListenersOfVisibilityStateUpdate(state, visibilityState)
    }

    override fun notifyStatusUpdated(state: ImagePerfState, imageLoadStatus: ImageLoadStatus) {
        imagePerfNotifier?.notifyStatusUpdated(state, imageLoadStatus)
    }
}
