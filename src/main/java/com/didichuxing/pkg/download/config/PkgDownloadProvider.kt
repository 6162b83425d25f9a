/*
 * Interface marked with @Provider for service-provider lookup, through which the host app hands
 * the download code its Application, environment and session values, a logger and an optional HTTP
 * adapter; nullable getters may return no value.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.spi.annotation.Provider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@Provider
public interface PkgDownloadProvider {

    public fun getApplication(): Application

    public fun getXenv(): String

    public fun getCityId(): String?

    public fun getToken(): String?

    public fun pollInterval(): Int?

    public fun getUpdateHost(): String?

    public fun getLogger(): Logger

    public fun getHttpAdapter(): IHttpAdapter?
}
