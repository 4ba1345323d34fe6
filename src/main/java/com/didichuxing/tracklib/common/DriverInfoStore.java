/*
 * Keeps one driver's identity and region values, copied by init from an ITrackerContext and an
 * optional SourceTokenProvider and read back through getters. save writes the country and
 * coordinate codes, encoded with StringCodec, to SharedPreferences under keys built from the
 * driver id. isCountryUnchanged and isCoordinateUnchanged decode the stored copies and compare
 * them with the current fields. Call init first, because the driver id is part of every key and is
 * null before init.
 */
package com.didichuxing.tracklib.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.KeyUtils;
import com.didichuxing.tracklib.util.PreferenceUtils;
import com.kuaidadi.dss.codec.StringCodec;

public class DriverInfoStore {
    private String channelTag;
    private String country;
    private String coordinate;
    private String sourceToken;
    private int dataSourceType;
    private String driverId;
    private int bizType;
    private String token;

    public DriverInfoStore() {
        // Until init runs, a bizType of -1 and an empty channelTag make getChannelDriverId return
        // the bare driver id, which is still null.
        this.token = null;
        this.driverId = null;
        this.bizType = -1;
        this.channelTag = "";
    }

    public void init(ITrackerContext context) {
        this.init(context, null);
    }

    /**
     * A null context leaves every context-derived field as it was, and a null provider leaves
     * sourceToken as it was; the two sources are applied independently.
     */
    public void init(ITrackerContext context, com.didichuxing.tracklib.SourceTokenProvider sourceTokenProvider) {
        if (context != null) {
            this.token = context.getToken();
            this.driverId = context.getDriverId();
            this.bizType = context.getBizType();
            this.dataSourceType = context.getDataSourceType();
            Country countryInfo = context.getCountry();
            // Country and coordinate are overwritten only when the context supplies them, so a
            // value from an earlier init survives a null here.
            if (countryInfo != null) {
                this.country = countryInfo.getCode();
            }
            GPSCoordinate gps = context.getGPSCoordinate();
            if (gps != null) {
                this.coordinate = gps.getCode();
            }
            // Hitchhiking drivers get their id prefixed with "C"
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING && this.bizType == TrackerConstants.BizTypes.hitchhiking) {
                this.channelTag = "C";
            }
        }
        if (sourceTokenProvider != null) {
            this.sourceToken = sourceTokenProvider.getSourceToken();
        }
    }

    public String getToken() {
        return this.token;
    }

    public String getChannelDriverId() {
        // With tag C and driver id 123 this returns C123; with an empty tag it returns the id
        // unchanged, including null.
        return TextUtils.isEmpty(this.channelTag) ? this.driverId : this.channelTag + this.driverId;
    }

    public String getSourceToken() {
        return this.sourceToken;
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCoordinate() {
        return this.coordinate;
    }

    public int getDataSourceType() {
        return this.dataSourceType;
    }

    public void save(Context context) {
        SharedPreferences.Editor editor = PreferenceUtils.getEditor(context);
        // Empty or null values are skipped rather than written, so an earlier saved value stays in
        // place. apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        if (!TextUtils.isEmpty(this.country)) {
            String countryKey = KeyUtils.buildKey(this.driverId + TrackerConstants.driverCountryKey);
            editor.putString(countryKey, StringCodec.encode(this.country));
        }
        if (!TextUtils.isEmpty(this.coordinate)) {
            String coordinateKey = KeyUtils.buildKey(this.driverId + TrackerConstants.driverCoordinateKey);
            editor.putString(coordinateKey, StringCodec.encode(this.coordinate));
        }
        editor.apply();
    }

    private String readSavedCountry(Context context) {
        SharedPreferences prefs = PreferenceUtils.getPreferences(context);
        String countryKey = KeyUtils.buildKey(this.driverId + TrackerConstants.driverCountryKey);
        String storedCountry = prefs.getString(countryKey, null);
        return StringCodec.decode(storedCountry);
    }

    private String readSavedCoordinate(Context context) {
        SharedPreferences prefs = PreferenceUtils.getPreferences(context);
        String coordinateKey = KeyUtils.buildKey(this.driverId + TrackerConstants.driverCoordinateKey);
        String storedCoordinate = prefs.getString(coordinateKey, null);
        return StringCodec.decode(storedCoordinate);
    }

    public boolean isCountryUnchanged(Context context) {
        String savedCountry = this.readSavedCountry(context);
        // TextUtils.equals is null-safe and returns true when both sides are null or hold the same
        // characters.
        return TextUtils.equals(this.country, savedCountry);
    }

    public boolean isCoordinateUnchanged(Context context) {
        String savedCoordinate = this.readSavedCoordinate(context);
        return TextUtils.equals(this.coordinate, savedCoordinate);
    }
}
