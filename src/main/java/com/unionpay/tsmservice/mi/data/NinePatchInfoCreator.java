package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper to generate new NinePatchInfo objects from parcels.
 */
final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {

    /**
     * Generate new NinePatchInfo from the specified parcel.
     *
     * @param in The parcel.
     * @return The new NinePatchInfo.
     */
    @Override
    public NinePatchInfo createFromParcel(Parcel in) {
        return new NinePatchInfo(in);
    }

    @Override
    public NinePatchInfo[] newArray(int size) {
        // Returns an array of nulls of the requested length; a negative size throws
        // NegativeArraySizeException.
        return new NinePatchInfo[size];
    }
}
