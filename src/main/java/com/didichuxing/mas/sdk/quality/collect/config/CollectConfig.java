/*
 * Holds the settings for collecting and uploading records. The non-final static fields are
 * process-wide defaults that can be reassigned. Each instance field copies its default when the
 * object is constructed. A changed default therefore reaches only configs created after the
 * change, and earlier instances keep the values they copied.
 */
package com.didichuxing.mas.sdk.quality.collect.config;

import java.util.concurrent.TimeUnit;

public class CollectConfig {
    public static final int MIN_RETRY_LIMIT = 2;

    public static int BATCH_COUNT = 10;
    /**
     * 300 * 1000 is computed as an int and then widened to long, giving 300000 ms, which is five
     * minutes between periodic uploads.
     */
    public static long UPLOAD_INTERVAL_MS = 300 * 1000;

    public static int MAX_RECORDS = 200;
    /**
     * This one final value, 95, is the default for both highWatermarkPercent and sizeLimitPercent.
     */
    public static final int HIGH_THRESHOLD_PERCENT = 95;

    public static int MIN_BATCH_SIZE = 10;
    public static int MAX_PAYLOAD_BYTES = 20000;
    /**
     * The default storage-usage limit of 80 sits below the 95 used for the two insert-time limits.
     */
    public static int LOW_THRESHOLD_PERCENT = 80;
    //上传线程数，by default =2
    public static int THREAD_COUNT = 2;
    /**
     * This value, 500 ms, seeds both pollDelayMs and flushDelayMs.
     */
    public static final long SHORT_DELAY_MS = 500;

    public static final long RETRY_DELAY_MS = 500;
    /**
     * TimeUnit converts 30 days to 30 × 86400 = 2592000 seconds, the default age beyond which
     * dataExpirySeconds treats a record as expired.
     */
    public static final long EXPIRY_SECONDS = TimeUnit.DAYS.toSeconds(30);

    //是否采样设备
    public boolean sampleEnabled = false;
    //server有效时，是否正常周期上传
    public boolean running = false;
    //是否提前触发，提交上传请求
    public boolean forceUpload = false;
    //上传间隔
    /**
     * @see CollectConfig#UPLOAD_INTERVAL_MS
     */
    public long intervalMs = UPLOAD_INTERVAL_MS;
    //每次上传时读取的数据条数
    /**
     * @see CollectConfig#BATCH_COUNT
     */
    public int batchCount = BATCH_COUNT;
    //存储空间占用比例，超过会删除老数据
    /**
     * @see CollectConfig#LOW_THRESHOLD_PERCENT
     */
    public int usageLimitPercent = LOW_THRESHOLD_PERCENT;
    //上传线程数
    /**
     * @see CollectConfig#THREAD_COUNT
     */
    public int threadCount = THREAD_COUNT;
    //上传时每请求最少包含的记录条数
    /**
     * @see CollectConfig#MIN_BATCH_SIZE
     */
    public int minBatchSize = MIN_BATCH_SIZE;
    /**
     * @see CollectConfig#MAX_RECORDS
     */
    public int maxRecords = MAX_RECORDS;
    /**
     * @see CollectConfig#MAX_PAYLOAD_BYTES
     */
    public int maxPayloadBytes = MAX_PAYLOAD_BYTES;
    //是否只在wifi下上传数据
    public boolean wifiOnly = false;
    public boolean compressEnabled = false;
    //入库时，监测里程碑，超过有删除老数据需求
    /**
     * @see CollectConfig#HIGH_THRESHOLD_PERCENT
     */
    public int highWatermarkPercent = HIGH_THRESHOLD_PERCENT;
    //入库时，超过此限制，有删除老数据需求
    /**
     * @see CollectConfig#HIGH_THRESHOLD_PERCENT
     */
    public int sizeLimitPercent = HIGH_THRESHOLD_PERCENT;
    //周期读取时间间隔,by default = 500
    public long pollDelayMs = SHORT_DELAY_MS;
    //自定义白名单
    public String[] whitelist = null;
    //by default = 2
    public int priority = 2;
    //自定义黑名单
    public String[] blacklist = null;
    //自定义标签
    public String[] eventTags = null;
    //近期的上传请求，只提交执行一次；in ms
    public long flushDelayMs = SHORT_DELAY_MS;
    //数据过期机制，时间戳老于当前时间EXPIRY_SECONDS则直接删除
    public long dataExpirySeconds = EXPIRY_SECONDS;
}
