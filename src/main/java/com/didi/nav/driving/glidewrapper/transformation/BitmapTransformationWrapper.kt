package com.didi.nav.driving.glidewrapper.transformation

/**
 * A bitmap transformation that the image wrapper applies, told apart by its type id.
 */
open class BitmapTransformationWrapper(val type: Int)
