/*
 * Stand-in for the UnionPay TSM SDK's SeAppListItem (see TsmData).
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppListItem extends TsmData {
    public static final Parcelable.Creator CREATOR = new SeAppListItemCreator();

    public SeAppListItem(String id, String value) {
        super(id, value);
    }

    SeAppListItem(Parcel in) {
        super(in);
    }
}
