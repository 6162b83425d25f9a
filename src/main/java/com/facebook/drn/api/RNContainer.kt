/*
 * Contract a host Activity drives through its pause, resume and destroy callbacks, plus reporting
 * page info as JSON, reloading for a stated reason and showing a delegate-built error view.
 */
package com.facebook.drn.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

interface RNContainer {

    fun acquirePageInfo(): JSONObject

    /**
     * activity onPause
     */
    fun onPause(activity: Activity?)

    /**
     * activity onResume
     */
    fun onResume(activity: Activity?)

    /**
     * activity onDestroy
     */
    fun onDestroy(activity: Activity?)

    /**
     * reload
     */
    fun reload(context: Context, reason: String): Boolean


    /**
     * show error view
     */
    fun showErrorView(errorViewDelegate: ErrorViewDelegate)
}
