package com.didi.onehybrid.api.wrapper

import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * A page's request for a client certificate, whatever engine made it.
 */
interface IClientCertRequest {
    fun getKeyTypes(): Array<String>?
    fun getOriginEntity(): Any?
    fun getPrincipals(): Array<Principal>?
    fun getHost(): String?
    fun getPort(): Int
    /**
     * proceed, ignore and cancel each answer the request; only one should be called.
     */
    fun proceed(key: PrivateKey?, certificates: Array<X509Certificate>?)
    fun ignore()
    fun cancel()
}
