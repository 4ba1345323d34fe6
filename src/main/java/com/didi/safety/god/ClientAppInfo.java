/*
 * Lets the host app supply the user id and its current coordinates.
 */
package com.didi.safety.god;

public interface ClientAppInfo {

    /**
     * 获取用户Id
     */
    String getUserId();

    /**
     * 获取纬度
     */
    double getLatitude();

    /**
     * 获取经度
     */
    double getLongitude();
}
