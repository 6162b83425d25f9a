/*
 * Turns Parcel data back into AppDetail instances; createFromParcel and newArray only delegate to
 * typed helpers, which the AppDetail Parcel constructor completes.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createAppDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createAppDetailArray(size);
    }

    public final AppDetail createAppDetail(Parcel parcel) {
        return new AppDetail(parcel);
    }

    /**
     * Allocates an array of the given size; its elements start as null.
     */
    public final AppDetail[] createAppDetailArray(int size) {
        return new AppDetail[size];
    }
}
