/*
 * Stand-in for the UnionPay TSM SDK's data types: each carries an id and a value across the Binder,
 * written by writeToParcel in the order that its Parcel constructor reads them.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class TsmData implements Parcelable {
    public final String id;
    public final String value;

    protected TsmData(String id, String value) {
        this.id = id;
        this.value = value;
    }

    protected TsmData(Parcel in) {
        this(in.readString(), in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(value);
    }
}
