/*
 * Rebuilds SeAppDetail objects from a Parcel for Android's Parcelable mechanism; the untyped
 * methods delegate to typed helpers, and the SeAppDetail Parcel constructor reads the fields.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createSeAppDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createSeAppDetailArray(size);
    }

    public final SeAppDetail createSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    /**
     * Returns a SeAppDetail array of the requested length, with each element null.
     */
    public final SeAppDetail[] createSeAppDetailArray(int size) {
        return new SeAppDetail[size];
    }
}
