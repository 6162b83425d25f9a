/*
 * Acts as the Parcelable creator for UpdateInfo, passing untyped calls on to typed helpers that
 * call UpdateInfo's Parcel constructor.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createUpdateInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createUpdateInfoArray(size);
    }

    public final UpdateInfo createUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    /**
     * Gives an UpdateInfo array of the given size, with all of its elements null.
     */
    public final UpdateInfo[] createUpdateInfoArray(int size) {
        return new UpdateInfo[size];
    }
}
