/*
 * Parcelable factory that restores UpdateInfo objects through their Parcel constructor and
 * allocates UpdateInfo arrays.
 */
package com.unionpay.tsmservice.data;

final class UpdateInfoCreator implements android.os.Parcelable.Creator {
    UpdateInfoCreator() {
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

    public final UpdateInfo create(android.os.Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    /**
     * All elements begin as null; a negative size throws NegativeArraySizeException.
     */
    public final UpdateInfo[] createArray(int size) {
        return new UpdateInfo[size];
    }
}
