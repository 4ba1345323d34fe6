/*
 * Parcelable factory that rebuilds Amount objects through Amount's Parcel constructor and makes
 * typed Amount arrays.
 */
package com.unionpay.tsmservice.data;

final class AmountCreator implements android.os.Parcelable.Creator {
    AmountCreator() {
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

    public final Amount create(android.os.Parcel parcel) {
        return new Amount(parcel);
    }

    /**
     * Returns an array of nulls of the given size; a negative size throws
     * NegativeArraySizeException.
     */
    public final Amount[] createArray(int size) {
        return new Amount[size];
    }
}
