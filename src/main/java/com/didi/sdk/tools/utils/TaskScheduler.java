package com.didi.sdk.tools.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs repeating background tasks on one shared scheduler thread.
 */
public final class TaskScheduler {
    /**
     * A single daemon thread, so tasks run one at a time and never keep the JVM alive.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "TaskScheduler");
        thread.setDaemon(true);
        return thread;
    });

    private TaskScheduler() {
    }

    /**
     * Runs the task after the initial delay and then every period, both in milliseconds.
     */
    public static ScheduledFuture<?> schedule(Runnable task, long initialDelayMillis, long periodMillis) {
        // An overrunning run delays the next one and never overlaps it. If a task throws, its
        // repeats stop.
        return EXECUTOR.scheduleAtFixedRate(task, initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS);
    }
}
