package com.didi.drn.core

/**
 * The bundle module's settings that the bundle SDK sends with its requests.
 */
class BundleModuleConfig(
    val cityId: Int,
    val appVersion: String,
    val accessKeyId: Int,
    val extraParams: MutableMap<String, Any?>,
    val rnVersion: String
)
