/*
 * Parcelable factory for VirtualCardInfo: createFromParcel and newArray forward to typed helpers
 * that call the Parcel constructor or build an array.
 */
package com.unionpay.tsmservice.data;

final class VirtualCardInfoCreator implements android.os.Parcelable.Creator {
    VirtualCardInfoCreator() {
        super();
    }

    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        return this.create(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return this.createArray(size);
    }

    public final VirtualCardInfo create(android.os.Parcel parcel) {
        return new VirtualCardInfo(parcel);
    }

    /**
     * The array holds only nulls until filled; a negative size throws NegativeArraySizeException.
     */
    public final VirtualCardInfo[] createArray(int size) {
        return new VirtualCardInfo[size];
    }
}
