/*
 * Service contract found through EntranceLoader's ServiceFinder lookup; it supplies an
 * IHeatNavEntrance and builds a ReportKit.Reporter for a given Context.
 */
package com.didichuxing.map.maprouter.sdk.base.entrance;

import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServingAnnotations;
import com.didichuxing.map.maprouter.sdk.base.IHeatNavEntrance;
import com.didichuxing.map.maprouter.sdk.base.ReportKit;

@ServingAnnotations
public interface EntranceProvider {

    IHeatNavEntrance getNavEntrance();

    ReportKit.Reporter createReporter(Context context);
}
