/*
 * Stand-in for the UnionPay TSM SDK's AppDetail (see TsmData).
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppDetail extends TsmData {
    public static final Parcelable.Creator CREATOR = new AppDetailCreator();

    public AppDetail(String id, String value) {
        super(id, value);
    }

    AppDetail(Parcel in) {
        super(in);
    }
}
