// Stand-in for the navigation engine, which is not rebuilt: it hands the destination to the
// device's navigation app with a geo: ACTION_VIEW intent.
package com.didi.sdk.foundation.map.navi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class DMapNavi {
    private DMapNavi() {
    }

    /** Returns whether a navigation app was started. */
    public static boolean start(Activity activity, double lat, double lng, String address, int naviType) {
        String query = lat + "," + lng + (address == null ? "" : "(" + address + ")");
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + Uri.encode(query));
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
