/*
 * Parcelable factory that rebuilds SeAppDetail objects through their Parcel constructor and
 * creates SeAppDetail arrays.
 */
package com.unionpay.tsmservice.data;

final class SeAppDetailCreator implements android.os.Parcelable.Creator {
    SeAppDetailCreator() {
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

    public final SeAppDetail create(android.os.Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    /**
     * Array elements start null; a negative size throws NegativeArraySizeException.
     */
    public final SeAppDetail[] createArray(int size) {
        return new SeAppDetail[size];
    }
}
