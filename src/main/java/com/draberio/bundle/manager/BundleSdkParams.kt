package com.draberio.bundle.manager

/**
 * The common parameters the bundle SDK sends with its requests.
 */
interface BundleSdkParams {
    fun getCityId(): Int
    fun getAppVersion(): String
    fun getAccessKeyId(): Int
    /**
     * Values may be null, and the mutable type lets the receiver change the map.
     */
    fun getExtraParams(): MutableMap<String, Any?>
    fun getToken(): String
    fun getInterfaceVersion(): String
    fun getRnVersion(): String
}
