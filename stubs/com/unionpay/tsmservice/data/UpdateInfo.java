/*
 * Stand-in for the UnionPay TSM SDK's UpdateInfo (see TsmData).
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo extends TsmData {
    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();

    public UpdateInfo(String id, String value) {
        super(id, value);
    }

    UpdateInfo(Parcel in) {
        super(in);
    }
}
