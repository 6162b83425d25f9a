/*
 * Decides whether the device and the app have enough memory by comparing live readings against
 * thresholds that arrive as a numeric config array. checkMemoryConfig copies that array into the
 * shared static threshold fields and then runs the system check and the app check in turn. The
 * system check parses the first lines of /proc/meminfo, and the app check reads heap sizes from
 * Runtime and Debug plus VmSize from /proc/<pid>/status. Both checks convert readings to MB, log
 * them, optionally send a tracking event, and fail open by returning true when a check is
 * disabled, unreadable or throws.
 */
package com.didi.vdr.memory;

import android.os.Debug;
import android.text.TextUtils;

import com.didi.vdr.OrderState;
import com.didi.vdr.SwitchConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.logging.core.Logger;
import com.didichuxing.security.safecollector.SecurityInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stateless helpers over mutable static configuration: the threshold fields are plain statics with
 * no synchronization, so they keep whatever the most recent checkMemoryConfig call wrote.
 */
public class MemoryInfoUtils {

    // MemoryInfo参数
    public static final String MEMORY_INFO_CONTROL_KEY = "eskf_memory_info_control";
    /**
     * Config keys are only declared here; in this class the thresholds are read by array index in
     * checkMemoryConfig, not by these keys.
     */
    public static final String USE_SYSTEM_MEMORY_INFO_KEY = "use_system_memory_info";
    public static final String SYSTEM_TOTAL_MEM_THRESHOLD_KEY = "system_total_mem_enough_threshold";
    public static final String SYSTEM_AVAIL_MEM_THRESHOLD_KEY = "system_avail_mem_enough_threshold";
    public static final String USE_APP_MEMORY_INFO_KEY = "use_app_memory_info";
    public static final String VM_HEAP_SIZE_LIMIT_KEY = "vm_heap_size_limit";
    public static final String TOTAL_VM_HEAP_SIZE_KEY = "total_vm_heap_size";
    public static final String FREE_VM_HEAP_SIZE_KEY = "free_vm_heap_size";
    public static final String NATIVE_HEAP_SIZE_KEY = "native_heap_size";
    public static final String NATIVE_HEAP_FREE_SIZE_KEY = "native_heap_free_size";
    public static final String NATIVE_HEAP_ALLOCATED_SIZE_KEY = "native_heap_allocated_size";
    public static final String FREE_SYSTEM_MEMORY_KEY = "free_system_memory";
    public static final String VIRTUAL_GYROSCOPE_CONTROL_KEY = "eskf_virtual_gyroscope_control";
    public static final String PHONE_TYPE_KEY = "phone_type";
    public static final String PHONE_TYPE_NO_USE_SYS_MEM_KEY = "phone_type_no_use_sys_mem";
    public static final String PHONE_TYPE_NO_USE_APP_MEM_KEY = "phone_type_no_use_app_mem";

    public static final int RETRY_LIMIT = 4;
    /**
     * Caps how many /proc/meminfo lines readProcMemInfo keeps, so only fields near the top of that
     * file can be found by isSystemMemoryEnough.
     */
    public static final int MAX_MEMINFO_LINES = 5;

    /**
     * Compared against double flags, so a config value of exactly 1.0 turns a check on and any
     * other value, including the -1 default, leaves it off.
     */
    public static final int ENABLED_VALUE = 1;
    public static final int TWO_VALUE = 2;
    public static final int THREE_VALUE = 3;

    // 默认值设置
    public static final double UNSET_VALUE_1 = -1;
    public static final double ZERO_VALUE = 0;
    public static final double UNSET_VALUE_2 = -1;
    public static final double ZERO_VALUE_2 = 0;
    public static final double UNSET_VALUE_3 = -1;
    public static final double ONE_VALUE = 1;
    public static final double UNSET_VALUE_4 = -1;
    public static final double UNSET_VALUE_5 = -1;
    public static final double UNSET_VALUE_6 = -1;
    public static final double ONE_VALUE_2 = 1;
    public static final double UNSET_VALUE_7 = -1;
    public static final double UNSET_VALUE_8 = -1;
    public static final double UNSET_VALUE_9 = -1;

    // 默认值确定
    public static double useSystemMemoryInfo = UNSET_VALUE_1;
    /**
     * Thresholds are in MB because readings are converted before comparison; with the -1 default a
     * test like value >= 0 && value <= -1 can never hold, so an unset threshold never reports low
     * memory.
     */
    public static double systemTotalMemThreshold = UNSET_VALUE_2;
    public static double systemAvailMemThreshold = UNSET_VALUE_3;
    /**
     * Gates isAppMemoryEnough the way useSystemMemoryInfo gates isSystemMemoryEnough; both stay at
     * -1 until checkMemoryConfig assigns them.
     */
    public static double memoryCheckEnabled = UNSET_VALUE_4;
    public static double systemFreeMemThreshold = UNSET_VALUE_5;
    public static double vmHeapLimitThreshold = UNSET_VALUE_6;
    public static double vmTotalHeapThreshold = UNSET_VALUE_7;
    public static double vmFreeMemThreshold = UNSET_VALUE_8;
    public static double nativeHeapAllocThreshold = UNSET_VALUE_9;
    public static double nativeHeapSizeThreshold = UNSET_VALUE_1;
    public static double nativeHeapFreeThreshold = UNSET_VALUE_4;

    public static String lastValue = "";
    public static String defaultText = "";

    /**
     * 系统内存数据是否足够
     *
     * @return 是否足够
     */
    public static boolean isSystemMemoryEnough() {
        // All five readings are held in MB as doubles; Long.parseLong results widen into them.
        double sysTotalMem;
        double sysFreeMem;
        double sysAvailableMem;
        double sysBuffers;
        double sysCached;

        try {
            // 是否使用系统内存信息
            if (useSystemMemoryInfo == ENABLED_VALUE) {// 判断系统内存
                String procMemInfo = readProcMemInfo();
                if (procMemInfo != null && !procMemInfo.isEmpty()) {// 系统内存信息不为空
                    // 正则表达式进行匹配
                    Pattern pattern = Pattern.compile("MemTotal:\\s+(\\d+) kB|MemFree:\\s+(\\d+) kB|MemAvailable:\\s+(\\d+) kB|Buffers:\\s+(\\d+) kB|Cached:\\s+(\\d+) kB");
                    if (pattern != null) {// 匹配条件不为空
                        Matcher matcher = pattern.matcher(procMemInfo);
                        if (matcher != null) {// 匹配器不为空
                            // 默认缺省值
                            sysTotalMem = -1;
                            sysFreeMem = -1;
                            sysAvailableMem = -1;
                            sysBuffers = -1;
                            sysCached = -1;
                            // 进行匹配
                            while (matcher.find()) {
                                // Each find() matches only one alternative of the pattern, so
                                // exactly one group is non-null per pass; a field that appears
                                // more than once keeps its last value, and one that never appears
                                // stays -1 before conversion.
                                if (matcher.group(1) != null) {
                                    // 获取系统总内存
                                    sysTotalMem = Long.parseLong(matcher.group(1));
                                }
                                if (matcher.group(2) != null) {
                                    // 获取系统空闲内存
                                    sysFreeMem = Long.parseLong(matcher.group(2));
                                }
                                if (matcher.group(3) != null) {
                                    // 获取系统可用内存
                                    sysAvailableMem = Long.parseLong(matcher.group(3));
                                }
                                if (matcher.group(4) != null) {
                                    // 获取系统缓冲区
                                    sysBuffers = Long.parseLong(matcher.group(4));
                                }
                                if (matcher.group(5) != null) {
                                    // 获取系统缓存
                                    sysCached = Long.parseLong(matcher.group(5));
                                }
                            }

                            // 将单位转换成MB
                            sysTotalMem = Math.round(sysTotalMem / 1024.0 * 100.0) / 100.0;
                            // Converts kB to MB rounded to two decimals, e.g. 3981312 kB / 1024 =
                            // 3888.0 MB, and 1000 kB gives 0.9765625, times 100 rounds to 98,
                            // giving 0.98.
                            sysAvailableMem = Math.round(sysAvailableMem / 1024.0 * 100.0) / 100.0;
                            sysFreeMem = Math.round(sysFreeMem / 1024.0 * 100.0) / 100.0;
                            sysBuffers = Math.round(sysBuffers / 1024.0 * 100.0) / 100.0;
                            sysCached = Math.round(sysCached / 1024.0 * 100.0) / 100.0;

                            Logger.getInstance().log("MemoryInfoUtils::sysMemoryInfo:" +
                                    sysTotalMem + "," + sysAvailableMem + "," + sysFreeMem + "," + sysBuffers + "," + sysCached);

                            // 记录检测结果
                            Map<String, Object> params = new HashMap<>();
                            // Each metric is checked independently so every low reading gets its
                            // own status and value entry in params before the combined verdict;
                            // buffers and cached are logged but never compared.
                            boolean memoryTotalIsEnough = true;
                            // 判断总内存大小
                            if (sysTotalMem >= 0 && sysTotalMem <= systemTotalMemThreshold) {// 系统已获取值<=阈值，则说明内存不足
                                memoryTotalIsEnough = false;
                                // 记录埋点数据
                                params.put("ad_sys_mem_total_status", "system_memory_total_not_enough");// 内存不足标签
                                params.put("ad_sys_mem_total_not_enough", sysTotalMem);// 获取的系统总内存
                            }

                            boolean memoryAvailableIsEnough = true;
                            // 判断可用内存大小
                            if (sysAvailableMem >= 0 && sysAvailableMem <= systemAvailMemThreshold) {// 系统已获取值<=阈值，则说明内存不足
                                memoryAvailableIsEnough = false;
                                // 记录埋点数据
                                params.put("ad_sys_mem_avai_status", "system_memory_available_not_enough");// 内存不足标签
                                params.put("ad_sys_mem_avai_not_enough", sysAvailableMem);// 获取的系统可用内存
                            }

                            boolean memoryFreeIsEnough = true;
                            // 判断空闲内存
                            if (sysFreeMem >= 0 && sysFreeMem <= systemFreeMemThreshold) {// 系统已获取值<=阈值，则说明内存不足
                                memoryFreeIsEnough = false;
                                // 记录埋点数据
                                params.put("ad_sys_mem_free_status", "system_memory_free_not_enough");// 内存不足标签
                                params.put("ad_sys_mem_free_not_enough", sysFreeMem);// 获取的系统空闲内存
                            }

                            // The tracking event is sent whether or not any metric is low, so the
                            // low-memory entries added above travel with the full readings; when
                            // tracking is off nothing leaves the process and only the log line
                            // remains.
                            if (SwitchConfig.isTrackEnabled()) {// 开关打开
                                // 其他参数
                                params.put("ad_sys_mem_info_detection", "true");
                                params.put("ad_sys_mem_total", sysTotalMem);
                                params.put("ad_sys_mem_available", sysAvailableMem);
                                params.put("ad_sys_mem_free", sysFreeMem);
                                params.put("device_model", SecurityInfo.getModel());// 手机型号
                                params.put("order_id", OrderState.orderId);// 行程ID
                                params.put("driver_state", OrderState.driverState);// 司机状态
                                params.put("is_back_ground", SecurityInfo.isBackground());// 是否后台
                                // 打点
                                OmegaSDK.trackEvent("pub_sensor_register_failed_bt", params);
                            }

                            // The result is false when at least one of total, available or free is
                            // at or below its threshold; any other path through this method ends
                            // in the final return true.
                            if (!memoryFreeIsEnough || !memoryAvailableIsEnough || !memoryTotalIsEnough) {// 三个内存条件，有一个不满足则内存不够
                                Logger.getInstance().log("MemoryInfoUtils::sysMemory is not enough:" +
                                        sysTotalMem + "," + sysAvailableMem + "," + sysFreeMem);
                                return false;// 内存不足
                            }
                        } else {// 匹配器为空
                            Logger.getInstance().log("MemoryInfoUtils::matcher is null");
                        }
                    } else {// 规则表达式为空
                        Logger.getInstance().log("MemoryInfoUtils::pattern is null");
                    }
                } else {// 系统内存信息为空
                    Logger.getInstance().log("MemoryInfoUtils::procMemInfo is null or empty");
                }
            } else {
                Logger.getInstance().log("MemoryInfoUtils::not use system memory info");
            }
        } catch (Throwable e) {
            // Any Throwable, including a NumberFormatException from parsing, is logged and
            // swallowed, so a failed read lets the caller proceed as if memory were enough.
            Logger.getInstance().log("systemMemoryIsEnough throwable e:" + e.toString());
        }
        // Reached when the check is disabled, /proc/meminfo yields nothing, or all three metrics
        // passed.
        return true;
    }

    /**
     * 读取Proc下的MemInfo，获取手机内存信息
     *
     * @return MemInfo
     */
    public static String readProcMemInfo() {
        // Result is the kept lines joined with a comma after each one, e.g. "MemTotal: 3981312
        // kB,MemFree: 100 kB," for two lines; an empty string is returned if the file cannot be
        // opened.
        StringBuilder stringBuilder = new StringBuilder();
        final String fileName = "/proc/meminfo";
        FileReader fr = null;
        BufferedReader br = null;
        int lineCount = 0;

        try {
            fr = new FileReader(fileName);
            br = new BufferedReader(fr, 8192);
            String line;
            // readLine runs before the count test, so once five lines are kept one further line is
            // read and dropped; a read error midway leaves the lines gathered so far in the
            // result.
            while ((line = br.readLine()) != null && lineCount++ < MAX_MEMINFO_LINES) {
                // 将读取到的每一行添加到stringBuilder
                stringBuilder.append(line);
                // The comma separator keeps adjacent lines apart so a number at the end of one
                // line never runs into the label of the next.
                stringBuilder.append(",");
            }
        } catch (Exception e) {
            Logger.getInstance().log("getSysProcMemInfo exception:" + e.toString());
        } finally {
            try {
                if (br != null) {
                    // The BufferedReader is closed first and then the FileReader it wraps; closing
                    // a reader twice does nothing further.
                    br.close();
                }
                if (fr != null) {
                    fr.close();
                }
            } catch (IOException ie) {
                Logger.getInstance().log("fr or br close exception:" + ie.toString());
            }

        }
        // 返回读取到的内容
        return stringBuilder.toString();
    }

    /**
     * 判断应用内存数据是否足够
     *
     * @return 是否足够
     */
    public static boolean isAppMemoryEnough() {
        double vmMaxHeapSize;// VMMaxHeapSize，最大堆内存大小
        double vmTotalHeapSize;// VMTotalHeapSize，系统已分配的堆内存大小
        double vmFreeHeapSize;// VMFreeHeapSize，系统已分配但还未使用的堆内存
        double vmUsedHeapSize;// VMUsedHeapSize，系统已分配堆内存已经使用的内存：VMTotalHeapSize - VMFreeHeapSize
        double androidNhAllocatedSize;// AndroidNativeHeapAllocatedSize，Android上Native的堆上已经分配的内存
        double androidNhSize;// AndroidNativeHeapSize，Android上Native的堆上总可分配的内存
        double androidNhFreeSize;// AndroidNativeHeapFreeSize，Android上Native的堆上空闲的内存
        double vmSize;

        try {
            // 是否检测APP内存
            if (memoryCheckEnabled == ENABLED_VALUE) {
                // Runtime and Debug report bytes, so dividing by 1024*1024 and rounding to two
                // decimals gives MB, e.g. 268435456 bytes becomes 256.0.
                vmMaxHeapSize = Math.round(getMaxMemory() / (1024.0 * 1024) * 100.0) / 100.0;
                vmTotalHeapSize = Math.round(getTotalMemory() / (1024.0 * 1024) * 100.0) / 100.0;
                vmFreeHeapSize = Math.round(getFreeMemory() / (1024.0 * 1024) * 100.0) / 100.0;
                vmUsedHeapSize = Math.round(getUsedMemory() / (1024.0 * 1024) * 100.0) / 100.0;
                androidNhAllocatedSize = Math.round(getNativeHeapAllocatedSize() / (1024.0 * 1024) * 100.0) / 100.0;
                androidNhSize = Math.round(getNativeHeapSize() / (1024.0 * 1024) * 100.0) / 100.0;
                androidNhFreeSize = Math.round(getNativeHeapFreeSize() / (1024.0 * 1024) * 100.0) / 100.0;
                // VmSize is parsed from the status file without the byte-to-MB division, so it
                // stays in the unit written there and is only rounded; it and vmUsedHeapSize are
                // logged but never compared to a threshold.
                vmSize = Math.round(getVmSize() * 100.0) / 100.0;

                Logger.getInstance().log("MemoryInfoUtils::appMemoryInfo:" + vmMaxHeapSize + "," + vmTotalHeapSize + "," + vmFreeHeapSize + "," + vmUsedHeapSize + ","
                        + androidNhAllocatedSize + "," + androidNhSize + "," + androidNhFreeSize + "," + vmSize);

                // 记录检测结果
                Map<String, Object> params = new HashMap<>();
                boolean vmMaxHeapSizeIsEnough = true;
                // Same rule as the system check: a reading counts as low only if it is
                // non-negative and at or below its threshold, so a -1 threshold disables that
                // metric.
                if (vmMaxHeapSize >= 0 && vmMaxHeapSize <= vmHeapLimitThreshold) {// APP内存不足
                    vmMaxHeapSizeIsEnough = false;
                    // 记录埋点数据
                    params.put("ad_vm_heap_limit_status", "vm_heap_size_limit_not_enough");// 内存不足标签
                    params.put("ad_vm_heap_limit_not_enough", vmMaxHeapSize);// VMMaxHeapSize，最大堆内存大小
                }

                boolean vmTotalHeapSizeIsEnough = true;
                if (vmTotalHeapSize >= 0 && vmTotalHeapSize <= vmTotalHeapThreshold) {// APP内存不足
                    vmTotalHeapSizeIsEnough = false;
                    // 记录埋点数据
                    params.put("ad_total_vm_heap_status", "total_vm_heap_size_not_enough");// 内存不足标签
                    params.put("ad_total_vm_heap_not_enough", vmTotalHeapSize);// VMTotalHeapSize，系统已分配的堆内存大小
                }

                boolean vmFreeHeapSizeIsEnough = true;
                if (vmFreeHeapSize >= 0 && vmFreeHeapSize <= vmFreeMemThreshold) {// APP内存不足
                    vmFreeHeapSizeIsEnough = false;
                    // 记录埋点数据
                    params.put("ad_vm_free_mem_status", "free_memory_size_not_enough");// 内存不足标签
                    params.put("ad_vm_free_mem_not_enough", vmFreeHeapSize);// VMFreeHeapSize，系统已分配但还未使用的堆内存
                }

                boolean androidNhAllocatedSizeIsEnough = true;
                if (androidNhAllocatedSize >= 0 && androidNhAllocatedSize <= nativeHeapAllocThreshold) {// APP内存不足
                    androidNhAllocatedSizeIsEnough = false;
                    // 记录埋点数据
                    params.put("ad_nati_heap_alloc_status", "android_native_heap_allocated_size_not_enough");// 内存不足标签
                    params.put("ad_nati_heap_alloc_not_enough", androidNhAllocatedSize);// AndroidNativeHeapAllocatedSize，Android上Native的堆上已经分配的内存
                }

                boolean androidNhSizeIsEnough = true;
                if (androidNhSize >= 0 && androidNhSize <= nativeHeapSizeThreshold) {// APP内存不足
                    androidNhSizeIsEnough = false;
                    // 记录埋点数据
                    params.put("ad_nati_heap_status", "native_heap_size_not_enough");// 内存不足标签
                    params.put("ad_nati_heap_not_enough", androidNhSize);// AndroidNativeHeapSize，Android上Native的堆上总可分配的内存
                }

                boolean androidNhFreeSizeIsEnough = true;
                if (androidNhFreeSize >= 0 && androidNhFreeSize <= nativeHeapFreeThreshold) {// APP内存不足
                    androidNhFreeSizeIsEnough = false;
                    // 记录埋点数据
                    params.put("ad_nati_heap_free_status", "native_heap_free_size_not_enough");// 内存不足标签
                    params.put("ad_nati_heap_free_not_enough", androidNhFreeSize);// AndroidNativeHeapFreeSize
                }

                // Uses the same event name as the system check but marks itself with
                // ad_app_mem_info_detection, so one event name carries both kinds of report.
                if (SwitchConfig.isTrackEnabled()) {// 开关打开
                    // 其他参数
                    params.put("ad_app_mem_info_detection", "true");
                    params.put("ad_app_mem_vm_heap_limit", vmMaxHeapSize);
                    params.put("ad_app_mem_total_vm_heap", vmTotalHeapSize);
                    params.put("ad_app_mem_free_vm_heap", vmFreeHeapSize);
                    params.put("ad_app_mem_nati_heap_alloc", androidNhAllocatedSize);
                    params.put("ad_app_mem_nati_heap", androidNhSize);
                    params.put("ad_app_mem_nati_heap_free", androidNhFreeSize);
                    params.put("device_model", SecurityInfo.getModel());// 手机型号
                    params.put("order_id", OrderState.orderId);// 行程ID
                    params.put("driver_state", OrderState.driverState);// 司机状态
                    params.put("is_back_ground", SecurityInfo.isBackground());// 是否后台
                    // 打点
                    OmegaSDK.trackEvent("pub_sensor_register_failed_bt", params);
                }

                // Any one of the six heap metrics being low makes the app check fail.
                if (!vmMaxHeapSizeIsEnough || !vmTotalHeapSizeIsEnough || !vmFreeHeapSizeIsEnough ||
                        !androidNhAllocatedSizeIsEnough || !androidNhSizeIsEnough || !androidNhFreeSizeIsEnough) {
                    Logger.getInstance().log("MemoryInfoUtils::app memory not enough:" + vmMaxHeapSize + "," + vmTotalHeapSize + "," + vmFreeHeapSize + ","
                            + vmUsedHeapSize + "," + androidNhAllocatedSize + "," + androidNhSize + "," + androidNhFreeSize + "," + vmSize);
                    return false;// 内存不足
                }
            } else {
                Logger.getInstance().log("MemoryInfoUtils::not use app memory");
            }
        } catch (Throwable e) {
            Logger.getInstance().log("appMemoryIsEnough throwable e:" + e.toString());
        }
        return true;
    }

    /**
     * 接收内存配置并检测内存是否足够，配置不合理则直接通过
     *
     * @param memoryInfoConfig 内存对应配置
     * @return 内存是否足够
     */
    public static boolean checkMemoryConfig(double[] memoryInfoConfig) {
        boolean sysMemIsEnough = true;
        boolean appMemIsEnough = true;
        // With a null or short array the thresholds are left untouched and neither check runs, so
        // the method reports enough memory.
        if (memoryInfoConfig == null || memoryInfoConfig.length < 11) {
            // 配置内存信息错误
            Logger.getInstance().log("MemoryInfoUtils::memoryInfoConfig is error");
        } else {
            // 接受MemoryInfo默认值
            useSystemMemoryInfo = memoryInfoConfig[0];
            // Index layout: 0 system switch, 1 total, 2 available, 3 app switch, 4 free, 5 to 7 VM
            // heap limit, total and free, 8 to 10 native allocated, size and free; elements past
            // index 10 are ignored.
            systemTotalMemThreshold = memoryInfoConfig[1];
            systemAvailMemThreshold = memoryInfoConfig[2];
            memoryCheckEnabled = memoryInfoConfig[3];
            systemFreeMemThreshold = memoryInfoConfig[4];
            vmHeapLimitThreshold = memoryInfoConfig[5];
            vmTotalHeapThreshold = memoryInfoConfig[6];
            vmFreeMemThreshold = memoryInfoConfig[7];
            nativeHeapAllocThreshold = memoryInfoConfig[8];
            nativeHeapSizeThreshold = memoryInfoConfig[9];
            nativeHeapFreeThreshold = memoryInfoConfig[10];
            // Fields must be assigned before these calls because both checks read them; both
            // checks always run, so a failed system check does not skip the app check's logging
            // and tracking.
            sysMemIsEnough = isSystemMemoryEnough();
            appMemIsEnough = isAppMemoryEnough();
            Logger.getInstance().log("MemoryInfoUtils::sysMemIsEnough:" + sysMemIsEnough + ",appMemIsEnough:" + appMemIsEnough);
        }
        // Memory passes only when both checks return true.
        return (sysMemIsEnough && appMemIsEnough);// 返回最终是否通过校验
    }


    // 获取进程ID
    private static int getProcessId() {
        // Used to build the /proc/<pid>/status path for the current process.
        return android.os.Process.myPid();
    }

    // VmSize 即虚拟内存大小，虚拟内存占用量，与物理内存大小无关系，是虚拟内存。
    public static long getVmSize() {
        try {
            // String.format on a pid never produces an empty string, so the else branch logging an
            // empty status is not reached through this path.
            String status = String.format("/proc/%s/status", getProcessId());
            if (!TextUtils.isEmpty(status)) {
                // readFile returns an empty string on failure, which trims to empty and falls
                // through to the -1 result.
                String statusStr = readFile(status).trim();
                if (statusStr != null && !statusStr.isEmpty()) {
                    String[] statusLines = statusStr.split("\n");
                    if (statusLines != null && statusLines.length > 0) {
                        for (String line : statusLines) {
                            // The first line starting with VmSize wins, and its first run of
                            // digits is taken, e.g. "VmSize:  123456 kB" yields 123456.
                            if (line != null && !line.isEmpty() && line.startsWith("VmSize")) {// 取Status中VmSize的一行
                                // 正则匹配数字VmSize占用内存
                                Pattern p = Pattern.compile("\\d+");
                                if (p != null) {
                                    Matcher m = p.matcher(line);
                                    if (m != null && m.find()) {
                                        String num = m.group();
                                        // 转为Long
                                        return Long.parseLong(num);
                                    }
                                }
                            }
                        }
                    }

                    // This fallback runs only when the loop above did not return, and it takes the
                    // first digits found in that line whatever its label.
                    if (statusLines != null && statusLines.length >= 13) {// 未找到VmSize行时，直接取第13行（下标12）
                        // 正则匹配数字VmSize占用内存
                        Pattern p = Pattern.compile("\\d+");
                        if (p != null) {
                            Matcher m = p.matcher(statusLines[12]);
                            if (m != null && m.find()) {
                                String num = m.group();
                                // 转为Long
                                return Long.parseLong(num);
                            }
                        }
                    }
                }

            } else {
                Logger.getInstance().log("MemoryInfoUtils::status is null or empty");
            }

        } catch (Exception e) {
            Logger.getInstance().log("getVmSize exception:" + e.toString());
        }
        // -1 marks an unreadable value; after rounding in isAppMemoryEnough it stays -1.0 and is
        // logged only.
        return -1;
    }

    // 获取VM内存堆的最大值
    public static long getMaxMemory() {// VMMaxHeapSize
        // Bytes the VM may grow its heap to; isAppMemoryEnough divides by 1024*1024 to get MB.
        return Runtime.getRuntime().maxMemory();
    }

    public static long getTotalMemory() {// VMTotalHeapSize
        // Bytes currently reserved for the VM heap, in use or not.
        return Runtime.getRuntime().totalMemory();
    }

    public static long getFreeMemory() {// VMFreeHeapSize
        // Bytes within the reserved heap not yet in use.
        return Runtime.getRuntime().freeMemory();
    }

    public static long getUsedMemory() {// VMUsedHeapSize
        Runtime runtime = Runtime.getRuntime();
        // Total and free are read in two separate calls, so a garbage collection between them can
        // skew the difference slightly.
        return runtime.totalMemory() - runtime.freeMemory();
    }

    public static long getNativeHeapAllocatedSize() {// AndroidNativeHeapAllocatedSize
        // Native heap figures come from Debug and are in bytes, like the Runtime values above.
        return Debug.getNativeHeapAllocatedSize();
    }

    public static long getNativeHeapSize() {// AndroidNativeHeapSize
        return Debug.getNativeHeapSize();
    }

    public static long getNativeHeapFreeSize() {// AndroidNativeHeapFreeSize
        return Debug.getNativeHeapFreeSize();
    }

    public static String readStream(InputStream is) {
        BufferedReader reader = null;
        StringBuilder buffer = new StringBuilder();
        String data;
        try {
            // 逐行读取，每行末尾补上'\n'
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            // readLine strips line endings, so '\n' is added back after every line, giving a
            // trailing newline even on the last one.
            while ((data = reader.readLine()) != null) {
                buffer.append(data).append('\n');
            }
        } catch (Exception e) {
            Logger.getInstance().log("convertStreamToString exception:" + e.toString());
        } finally {
            // Closing the reader also closes the wrapped stream, so the caller's later close of
            // the same stream has no further effect.
            if (reader != null) {
                try {
                    // 确保reader关闭了
                    reader.close();
                } catch (IOException e) {
                    Logger.getInstance().log("convertStreamToString IOException:" + e.toString());
                }
            }
        }

        // Returns whatever was read before any exception, possibly an empty string.
        return buffer.toString();
    }

    public static String readFile(String fileName) {
        File file = new File(fileName);
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            // The finally block still runs after readStream returns, closing the stream before the
            // text reaches the caller.
            return readStream(fis);
        } catch (Exception e) {
            Logger.getInstance().log("getStringFromFile exception:" + e.toString());
        } finally {
            if (fis != null) {
                try {
                    // 释放资源
                    fis.close();
                } catch (IOException e) {
                    Logger.getInstance().log("getStringFromFile IOException:" + e.toString());
                }
            }
        }

        // Returned when the file cannot be opened; callers treat an empty string as no data.
        return "";
    }

}
