/*
 * Starts performance tracking only in the main process, through a lazily created singleton.
 * initialize stores the context, reads three switches from ConfigManager into static fields,
 * records the launch mode into LaunchTracker.params, registers SchemeHelper and flushes the
 * config. Ten seconds later, on the main thread, it writes the ConfigDefaults values back to
 * ConfigManager. The switches read at startup therefore come from earlier stored values, and the
 * newly written defaults are only read by a later call to initialize.
 */
package com.didi.tools.performance.safety;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.didi.tools.performance.PerformanceConstants;
import com.didi.tools.performance.launch.LaunchTracker;
import com.didi.tools.performance.scheme.SchemeHelper;
import com.didi.tools.performance.scheme.log.PerfLogger;
import com.didi.tools.performance.util.ConfigDefaults;
import com.didi.tools.performance.util.ConfigManager;
import com.didi.tools.performance.util.ProcessUtils;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.peltelin.driver.util.SystemServiceHelper;

import java.util.List;
import java.util.Objects;

public class SafetyModeInitializer {

    private static final String TAG = "runtime-page ";

    /**
     * Before initialize runs in the main process, these hold the field defaults: false, false and
     * null.
     */
    public static boolean pageSpeedEnable;
    public static boolean launchSpeedEnable;
    public static String netConfig;
    /**
     * This is set only after the main-process check passes. loadConfig, reportLaunchMode and the
     * delayed syncConfigSwitches all read it, so they must run after this assignment.
     */
    private Context context;

    private SafetyModeInitializer() {
    }

    public void initialize(Context context) {
        String processName = ProcessUtils.getProcessName(context);
        PerfLogger.getLogger().log(TAG, "SafetyMode initialize currentProcessName " + processName);
        String mainProcess = AppInfoCollector.getPackageName(context);
        // Any process whose name differs from the package name, such as a secondary service
        // process, returns here. context then stays null and the static switches keep their
        // defaults.
        if (!processName.equals(mainProcess)) {
            return;
        }

        this.context = context;
        loadConfig();
        SchemeHelper.getInstance().register(context);
        flushConfig();
        // 10 秒后写回最新的开关配置
        new Handler(Looper.getMainLooper()).postDelayed(this::syncConfigSwitches, 10000);
    }

    private void reportLaunchMode() {
        //获取应用内的Task列表
        ActivityManager manager = (ActivityManager) SystemServiceHelper.getService(context, Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTaskList = manager.getAppTasks();

        int launchMode;
        // A null or empty task list counts as self-launch (3).
        if (appTaskList == null || appTaskList.isEmpty()) {
            launchMode = PerformanceConstants.LAUNCH_MODE_SELF;
        } else {
            // Only the first task is inspected, and a task with missing info falls back to launch
            // (1).
            ActivityManager.AppTask appTask = appTaskList.get(0);
            if (appTask.getTaskInfo() == null) {
                launchMode = PerformanceConstants.LAUNCH_MODE_LAUNCH;
            } else {

                //获取task信息
                String action = appTask.getTaskInfo().baseIntent.getAction();
                PerfLogger.getLogger().log(TAG, "SafetyMode initialize action " + action);
                // Objects.equals accepts a null action, and a null action then counts as pull (2).
                if (Objects.equals(action, Intent.ACTION_MAIN)) {
                    launchMode = PerformanceConstants.LAUNCH_MODE_LAUNCH;
                } else {
                    launchMode = PerformanceConstants.LAUNCH_MODE_PULL;
                }
            }
        }

        // Importance is always stored as -1. These three puts replace any earlier values under the
        // same keys.
        LaunchTracker.params.put(PerformanceConstants.IMPORTANCE, -1);
        LaunchTracker.params.put(PerformanceConstants.LAUNCH_MODE, launchMode);
        LaunchTracker.params.put(PerformanceConstants.LAUNCH_MODE_NAME, PerformanceConstants.describeLaunchMode(launchMode));
        PerfLogger.getLogger().log(TAG, "SafetyMode initialize 启动模式 " + PerformanceConstants.describeLaunchMode(launchMode));
    }

    private void loadConfig() {
        pageSpeedEnable = ConfigManager.get(context).getBoolean("page_speed_enable", false);
        launchSpeedEnable = ConfigManager.get(context).getBoolean("launch_speed_enable", false);
        netConfig = ConfigManager.get(context).getString("net_config", "");
        PerfLogger.getLogger().log(TAG, "SafetyMode initialize pageSpeedEnable " + pageSpeedEnable);
        PerfLogger.getLogger().log(TAG, "SafetyMode initialize launchSpeedEnable " + launchSpeedEnable);
        PerfLogger.getLogger().log(TAG, "SafetyMode initialize netConfig " + netConfig);

        // This runs at the end of loadConfig, so the launch mode is in LaunchTracker.params before
        // SchemeHelper registers.
        reportLaunchMode();
    }

    /**
     * This runs about 10 seconds after initialize. Unlike initialize, it never calls flush after
     * its puts.
     */
    private void syncConfigSwitches() {
        ConfigManager.get(context).put("page_speed_enable", ConfigDefaults.pageSpeedEnable());
        ConfigManager.get(context).put("launch_speed_enable", ConfigDefaults.launchSpeedEnable());
        ConfigManager.get(context).put("net_config", ConfigDefaults.netConfig());
    }

    private void flushConfig() {
        ConfigManager.get(context).flush();
    }

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this class. JVM class
     * initialization makes that creation happen exactly once, even across threads.
     */
    private static class InstanceHolder {
        private static final SafetyModeInitializer INSTANCE = new SafetyModeInitializer();
    }

    public static SafetyModeInitializer getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
