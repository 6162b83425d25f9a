/*
 * Stand-in for the UnionPay TSM SDK's SeAppDetail (see TsmData).
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppDetail extends TsmData {
    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

    public SeAppDetail(String id, String value) {
        super(id, value);
    }

    SeAppDetail(Parcel in) {
        super(in);
    }
}
