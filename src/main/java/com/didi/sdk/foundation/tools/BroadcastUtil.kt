/*
 * Wraps the app-local LocalBroadcastManager for sending and receiving intents. The top-level
 * functions are shorter entry points to the same calls.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.didi.map.sdk.assistant.AppContextHolder

/**
 * Broadcasts within the app, over LocalBroadcastManager on the app context.
 */
object BroadcastUtil {

    /**
     * Looked up on each call. LocalBroadcastManager returns one shared instance for the
     * application, so all three calls reach the same registry.
     */
    private fun manager() = LocalBroadcastManager.getInstance(AppContextHolder.getAppContext())

    /**
     * Sends the action with the extras that [fill] puts into the intent.
     */
    @JvmStatic
    fun sendBroadcast(action: String, fill: (Intent) -> Intent) {
        // Whatever fill returns is sent, so fill must return the intent, usually the one it was
        // given.
        manager().sendBroadcast(fill(Intent(action)))
    }

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        manager().registerReceiver(receiver, filter)
    }

    @JvmStatic
    fun unregisterReceiver(receiver: BroadcastReceiver) {
        manager().unregisterReceiver(receiver)
    }
}

fun sendActionBroadcast(action: String, fill: (Intent) -> Intent) = BroadcastUtil.sendBroadcast(action, fill)

fun registerBroadcastReceiver(receiver: BroadcastReceiver, vararg actions: String) {
    // Each given action is added to one filter, so a single receiver hears all of them.
    val filter = IntentFilter()
    actions.forEach { filter.addAction(it) }
    BroadcastUtil.registerReceiver(receiver, filter)
}

/**
 * Removes the receiver from every filter it was registered with.
 */
fun unregisterBroadcastReceiver(receiver: BroadcastReceiver) = BroadcastUtil.unregisterReceiver(receiver)
