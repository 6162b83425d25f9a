package com.facebook.imagepipeline.transformation

/**
 *  just indicates round.
 */
interface CircularTransformation
