/*
 * Contract for a DRN container: supplies its module name and receives load success or error
 * results.
 */
package com.didi.sdk.foundation.drn.container

import com.didi.drn.business.delegate.LoadResult

interface IRNContainer {
    fun getModuleName(): String
    fun onLoadSuccess(result: LoadResult?)
    fun onLoadError(result: LoadResult?)
}
