/*
 * Supplies SeAppListItem instances to the Parcelable machinery by forwarding both interface
 * callbacks to typed helpers; SeAppListItem's Parcel constructor reads the stored fields.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppListItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createSeAppListItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createSeAppListItemArray(size);
    }

    public final SeAppListItem createSeAppListItem(Parcel parcel) {
        return new SeAppListItem(parcel);
    }

    /**
     * Only allocates the array; every slot stays null until the caller fills it.
     */
    public final SeAppListItem[] createSeAppListItemArray(int size) {
        return new SeAppListItem[size];
    }
}
