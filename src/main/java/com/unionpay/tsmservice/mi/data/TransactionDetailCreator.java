/*
 * Rebuilds TransactionDetail objects from a Parcel by passing it to the TransactionDetail(Parcel)
 * constructor, and allocates TransactionDetail arrays of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator {
    public final TransactionDetail createFromParcel(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] newArray(int size) {
        return new TransactionDetail[size];
    }
}
