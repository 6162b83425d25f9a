package com.facebook.imagepipeline.request

/**
 * Runs repeated postprocessor
 */
fun interface RepeatedPostprocessorRunner {
    /**
     * Single abstract method, so a Kotlin lambda can implement it.
     */
    fun update()
}
