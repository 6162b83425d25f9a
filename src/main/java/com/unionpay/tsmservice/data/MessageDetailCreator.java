/*
 * Recreates MessageDetail values from a Parcel for the Parcelable machinery; both interface
 * methods forward to typed helpers, and MessageDetail's own Parcel constructor reads the fields.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createMessageDetail(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return createMessageDetailArray(size);
    }

    public final MessageDetail createMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    /**
     * Gives back an array of the requested length, with every element null.
     */
    public final MessageDetail[] createMessageDetailArray(int size) {
        return new MessageDetail[size];
    }
}
