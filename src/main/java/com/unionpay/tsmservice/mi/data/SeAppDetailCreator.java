package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper to generate new SeAppDetail objects from parcels.
 */
final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {

    /**
     * Generate new SeAppDetail from the specified parcel.
     *
     * @param in The parcel.
     * @return The new SeAppDetail.
     */
    @Override
    public SeAppDetail createFromParcel(Parcel in) {
        // All field reading is delegated to the SeAppDetail parcel constructor; this creator adds
        // nothing.
        return new SeAppDetail(in);
    }

    @Override
    public SeAppDetail[] newArray(int size) {
        return new SeAppDetail[size];
    }
}
