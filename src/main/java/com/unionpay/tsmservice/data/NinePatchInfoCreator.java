/*
 * Parcelable factory for NinePatchInfo: it delegates unparceling to NinePatchInfo's Parcel
 * constructor and builds correctly typed arrays.
 */
package com.unionpay.tsmservice.data;

final class NinePatchInfoCreator implements android.os.Parcelable.Creator {
    NinePatchInfoCreator() {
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

    public final NinePatchInfo create(android.os.Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    /**
     * Slots are left null for the caller to fill; a negative size throws
     * NegativeArraySizeException.
     */
    public final NinePatchInfo[] createArray(int size) {
        return new NinePatchInfo[size];
    }
}
