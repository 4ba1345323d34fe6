/*
 * Rebuilds MessageDetail objects from a Parcel through the MessageDetail(Parcel) constructor, and
 * allocates MessageDetail arrays of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {
    public final MessageDetail createFromParcel(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] newArray(int size) {
        return new MessageDetail[size];
    }
}
