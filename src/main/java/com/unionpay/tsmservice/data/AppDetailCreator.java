/*
 * Parcelable factory that turns a Parcel back into an AppDetail through its Parcel constructor and
 * allocates AppDetail arrays.
 */
package com.unionpay.tsmservice.data;

final class AppDetailCreator implements android.os.Parcelable.Creator {
    AppDetailCreator() {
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

    public final AppDetail create(android.os.Parcel parcel) {
        return new AppDetail(parcel);
    }

    /**
     * Every slot starts null; a negative size throws NegativeArraySizeException.
     */
    public final AppDetail[] createArray(int size) {
        return new AppDetail[size];
    }
}
