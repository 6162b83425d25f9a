/*
 * Rebuilds Amount objects from a Parcel for Android's Parcelable mechanism; the untyped interface
 * methods forward to typed helpers that call Amount's Parcel constructor.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createAmount(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createAmountArray(size);
    }

    public final Amount createAmount(Parcel parcel) {
        return new Amount(parcel);
    }

    /**
     * The returned array has the requested length, with every slot null.
     */
    public final Amount[] createAmountArray(int size) {
        return new Amount[size];
    }
}
