/*
 * Passes a WebView client-certificate request through IClientCertRequest, so callers can answer it
 * with proceed, ignore or cancel without using the platform type.
 */
package com.didi.onehybrid.android.webwrapper

import android.webkit.ClientCertRequest
import com.didi.onehybrid.api.wrapper.IClientCertRequest
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * Adapts a platform [ClientCertRequest] to [IClientCertRequest]; calls are ignored when no origin is set.
 */
class ClientCertRequestWrapper(private val origin: ClientCertRequest?) : IClientCertRequest {

    override fun getKeyTypes(): Array<String>? = origin?.keyTypes

    /**
     * Hands back the wrapped platform request itself, or null, for callers that need the raw
     * object.
     */
    override fun getOriginEntity(): Any? = origin

    override fun getPrincipals(): Array<Principal>? = origin?.principals

    override fun getHost(): String? = origin?.host

    /**
     * Returns -1 when no request is wrapped, because the Int return type allows no null.
     */
    override fun getPort(): Int = origin?.port ?: -1

    override fun proceed(key: PrivateKey?, certificates: Array<X509Certificate>?) {
        origin?.proceed(key, certificates)
    }

    override fun ignore() {
        origin?.ignore()
    }

    override fun cancel() {
        origin?.cancel()
    }
}
