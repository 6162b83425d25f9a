/*
 * Stand-in for the UnionPay TSM SDK's AppStatus (see TsmData).
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStatus extends TsmData {
    public static final Parcelable.Creator CREATOR = new AppStatusCreator();

    public AppStatus(String id, String value) {
        super(id, value);
    }

    AppStatus(Parcel in) {
        super(in);
    }
}
