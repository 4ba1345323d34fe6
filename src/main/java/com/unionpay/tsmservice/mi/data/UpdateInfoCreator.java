package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper to generate new UpdateInfo objects from parcels.
 */
final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {

    /**
     * Generate new UpdateInfo from the specified parcel.
     *
     * @param in The parcel.
     * @return The new UpdateInfo.
     */
    @Override
    public UpdateInfo createFromParcel(Parcel in) {
        // Reading of every field is left to the UpdateInfo parcel constructor; no validation
        // happens here.
        return new UpdateInfo(in);
    }

    @Override
    public UpdateInfo[] newArray(int size) {
        return new UpdateInfo[size];
    }
}
