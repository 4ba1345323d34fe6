/*
 * Parcelable factory for SeAppListItem: the generic Creator methods delegate to typed helpers that
 * call the Parcel constructor or allocate arrays.
 */
package com.unionpay.tsmservice.data;

final class SeAppListItemCreator implements android.os.Parcelable.Creator {
    SeAppListItemCreator() {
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

    public final SeAppListItem create(android.os.Parcel parcel) {
        return new SeAppListItem(parcel);
    }

    /**
     * Returns null-filled slots; a negative size throws NegativeArraySizeException.
     */
    public final SeAppListItem[] createArray(int size) {
        return new SeAppListItem[size];
    }
}
