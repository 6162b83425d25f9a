/*
 * Supplies the values ReportManager forwards through ReportBridge.source, and each one is re-read
 * per query; getActivity also gives the Activity that the report entry is released against.
 */
package com.didichuxing.map.maprouter.sdk.modules.report;

import android.app.Activity;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;

public interface ReportParams {

    String getPageId();

    FixInfo getFixInfo();

    Activity getActivity();

    String getEventName();

    int getCode();

    String getModuleName();

    String getCategory();

    String getAction();
}
