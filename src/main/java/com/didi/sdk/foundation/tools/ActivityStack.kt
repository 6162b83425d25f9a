package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityLifecycleListener
import com.didi.map.sdk.assistant.AppContextHolder

/**
 * The app's live activities, in the order they were last resumed, kept through the Application's
 * lifecycle callbacks (registered at start by DriverApplication).
 */
object ActivityStack : ActivityLifecycleListener() {
    private const val TAG = "ActivityStack"
    /**
     * Always accessed under its own lock. Ordered by last resume, so the most recent activity is
     * last.
     */
    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun register(application: Application) {
        // Drops entries from any earlier register call, so tracking starts empty.
        synchronized(activities) { activities.clear() }
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * The most recently resumed live activity that is a FragmentActivity, or null.
     */
    @JvmStatic
    fun topActivity(): FragmentActivity? = synchronized(activities) {
        // Finishing activities stay listed until destroyed, so they are skipped here.
        activities.lastOrNull { it is FragmentActivity && !it.isFinishing } as FragmentActivity?
    }

    /**
     * The top activity, or the app context when there is none.
     */
    @JvmStatic
    fun context(): Context = topActivity() ?: AppContextHolder.getAppContext()

    @JvmStatic
    @JvmOverloads
    fun log(msg: String, throwable: Throwable? = null) {
        Log.w(TAG, msg, throwable)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        synchronized(activities) {
            // Remove then add moves the activity to the end, and the list never holds it twice.
            activities.remove(activity)
            activities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // One remove is enough because an activity is never listed twice.
        synchronized(activities) { activities.remove(activity) }
    }
}
