/*
 * Serves as the Parcelable creator for AppStatus: each untyped callback passes straight to a typed
 * method, and reading the fields is left to AppStatus's Parcel constructor.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createAppStatus(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createAppStatusArray(size);
    }

    public final AppStatus createAppStatus(Parcel parcel) {
        return new AppStatus(parcel);
    }

    /**
     * Only sizes the array; no AppStatus objects are created here.
     */
    public final AppStatus[] createAppStatusArray(int size) {
        return new AppStatus[size];
    }
}
