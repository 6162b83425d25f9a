/*
 * Acts as the Parcelable creator for NinePatchInfo, forwarding the untyped interface calls to
 * typed helpers, while the NinePatchInfo Parcel constructor does the actual reading.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createNinePatchInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createNinePatchInfoArray(size);
    }

    public final NinePatchInfo createNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    /**
     * Allocates a NinePatchInfo array of the given size, with each slot left null.
     */
    public final NinePatchInfo[] createNinePatchInfoArray(int size) {
        return new NinePatchInfo[size];
    }
}
