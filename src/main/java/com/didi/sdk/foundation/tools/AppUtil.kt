/*
 * Brings the app's task back to the front, using the top activity from ActivityStack and
 * ActivityManager.moveTaskToFront. bringAppForegroundIfNot checks foreground state first and only
 * calls the context-taking variant when the app is in the background. Both variants quit with a
 * warning when ActivityStack has no top activity. They log, rather than rethrow, any exception
 * from the system-service call. They differ in which context resolves the service and in where
 * failures are logged.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.LoggerProvider
import com.didi.sdk.tools.utils.ProcessUtils
import com.peltelin.driver.util.SystemServiceHelper

class AppUtil {

    companion object {
        @JvmStatic
        fun bringAppForegroundIfNot() {
            val context = ActivityStack.context()
            if (!ProcessUtils.Foreground.isAppOnForeground(context)) {
                bringActivityToFront(context)
            }
        }

        @JvmStatic
        fun bringActivityToFront(context: Context) {
            // The task id comes from this top activity; the passed context only resolves the
            // system service.
            val runningActivity: FragmentActivity = ActivityStack.topActivity() ?: kotlin.run {
                LoggerProvider.getLogger().warn("bringActivityToFront fail")
                return
            }
            try {
                val activityManager = SystemServiceHelper.getSystemService(context.applicationContext, Context.ACTIVITY_SERVICE) as ActivityManager
                // MOVE_TASK_WITH_HOME puts the home screen behind the task, so leaving it returns
                // home.
                activityManager.moveTaskToFront(runningActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (throwable: Exception) {
                LoggerProvider.getLogger().warn("AppUtil", "failed to bringActivityToFront. ", throwable)
            }
        }

        @JvmStatic
        fun bringActivityToFront() {
            val runningActivity: Activity = ActivityStack.topActivity() ?: kotlin.run {
                ActivityStack.log("bringActivityToFront fail")
                return
            }
            try {
                val activityManager = SystemServiceHelper.getSystemService(ActivityStack.context(), Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(runningActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (throwable: Exception) {
                ActivityStack.log("AppUtil failed to bringActivityToFront. ", throwable)
            }
        }
    }
}
