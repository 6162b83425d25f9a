/*
 * Decides whether a distance is within a per-product sensing threshold. The distance is scaled by
 * screen density and then compared with the threshold from one of two config sources, chosen by a
 * sensing-type string. A null context or a negative distance always gives false.
 */
package com.didi.sdk.map.common.base.util;

import android.content.Context;

import com.didi.sdk.util.DisplayUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingUtils {
    public static final String syncDepartureSensingType = "sync_departure_sensing_type";//“更新出发地准更新”

    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingType {
    }

    public static final String destinationSensingType = "destination_sensing_type";//“纯准更新”

    /**
     * 判断是否在感应范围内，超出返回false
     *
     * @param productId   产品线
     * @param sensingType 感应类型
     */
    public static boolean isInSensingRange(double distance, int productId, Context context, @SensingType String sensingType) {
        if (context == null) {
            return false;
        }

        if (distance < 0) {
            return false;
        }

        if (syncDepartureSensingType.equals(sensingType)) {
            // Divides by screen density before comparing. For example, distance 300 at density 3
            // gives 100, which is then checked against the product's threshold.
            return (distance / DisplayUtil.getDensity(context)) <= SyncDepartureSensingConfig.getSensingDistance(productId);
        } else if (destinationSensingType.equals(sensingType)) {
            return (distance / DisplayUtil.getDensity(context)) <= DestinationSensingConfig.getSensingDistance(productId);
        } else {
            // An unknown or null type falls back to the destination threshold, and calling equals
            // on the constant means a null type does not throw.
            return (distance / DisplayUtil.getDensity(context)) <= DestinationSensingConfig.getSensingDistance(productId);
        }
    }
}
