/*
 * Stand-in for the UnionPay TSM SDK's Amount (see TsmData).
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Amount extends TsmData {
    public static final Parcelable.Creator CREATOR = new AmountCreator();

    public Amount(String id, String value) {
        super(id, value);
    }

    Amount(Parcel in) {
        super(in);
    }
}
