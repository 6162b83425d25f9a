/*
 * Stand-in for the UnionPay TSM SDK's MessageDetail (see TsmData).
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail extends TsmData {
    public static final Parcelable.Creator CREATOR = new MessageDetailCreator();

    public MessageDetail(String id, String value) {
        super(id, value);
    }

    MessageDetail(Parcel in) {
        super(in);
    }
}
