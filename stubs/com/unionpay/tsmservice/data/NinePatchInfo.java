/*
 * Stand-in for the UnionPay TSM SDK's NinePatchInfo (see TsmData).
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NinePatchInfo extends TsmData {
    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

    public NinePatchInfo(String id, String value) {
        super(id, value);
    }

    NinePatchInfo(Parcel in) {
        super(in);
    }
}
