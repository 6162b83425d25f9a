/*
 * Declares a single callback, onResult, that receives a Result value.
 */
package com.didi.drn.router.adapter

interface DRNRouterCallback {

    fun onResult(result: Result)
}
