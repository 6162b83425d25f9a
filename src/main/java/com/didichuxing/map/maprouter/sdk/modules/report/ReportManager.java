/*
 * Process-wide holder of report parameters. setParams stores a ReportParams and publishes a
 * ReportSource into the static ReportBridge.source, and that source reads each value from the
 * stored params at call time. finishReport releases the current ReportEntry against the params'
 * Activity. reset runs finishReport before clearing params and the bridge source, because the
 * release needs params still set.
 */
package com.didichuxing.map.maprouter.sdk.modules.report;

import android.app.Activity;

import com.didi.sdk.keyreport.ReportEntry;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didichuxing.map.maprouter.sdk.base.ReportBridge;
import com.didichuxing.map.maprouter.sdk.base.ReportSource;

/**
 * 管理上报参数及上报入口
 */
public class ReportManager {

    private static final String TAG = "ReportManager";

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_THREE_ALT = 3;
    public static final int MODE_FIVE = 5;

    private int mode = MODE_THREE_ALT;
    private int priority = 1;

    public static ReportManager instance;

    private ReportEntry reportEntry;
    private ReportParams params;

    private Activity activity;

    // ReportManager 的开关
    private boolean enabled = true;

    /**
     * 单例
     */
    public static ReportManager getInstance() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Passing null removes ReportBridge.source, as reset() does.
     */
    public void setParams(ReportParams params) {
        this.params = params;
        if (params != null) {
            // Each getter reads the manager's params field at call time rather than capturing the
            // argument, so a later setParams changes what an already published source returns.
            ReportBridge.source = new ReportSource() {
                @Override
                public Activity getActivity() {
                    return ReportManager.this.params.getActivity();
                }

                @Override
                public FixInfo getFixInfo() {
                    return ReportManager.this.params.getFixInfo();
                }

                @Override
                public String getCategory() {
                    return ReportManager.this.params.getCategory();
                }

                @Override
                public String getAction() {
                    return ReportManager.this.params.getAction();
                }

                @Override
                public int getCode() {
                    return ReportManager.this.params.getCode();
                }

                @Override
                public String getEventName() {
                    return ReportManager.this.params.getEventName();
                }

                @Override
                public String getModuleName() {
                    return ReportManager.this.params.getModuleName();
                }

                @Override
                public String getPageId() {
                    return ReportManager.this.params.getPageId();
                }
            };
        } else {
            ReportBridge.source = null;
        }
    }

    public void reset() {
        // This must run before params is cleared, since the release needs params.getActivity().
        finishReport();

        params = null;
        ReportBridge.source = null;
    }

    /**
     * 结束上报
     */
    public void finishReport() {
        // Copied to locals so the null checks and the release call use the same references.
        ReportParams params = this.params;
        if (params != null) {
            ReportEntry reportEntry = this.reportEntry;
            // With no params, the entry is dropped without release; either way reportEntry and
            // activity end null.
            if (reportEntry != null) {
                reportEntry.release(params.getActivity());
            }
        }
        this.reportEntry = null;

        this.activity = null;
    }

}
