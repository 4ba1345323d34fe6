/*
 * Reads WiFi, Bluetooth and location state and turns each into a small int code: 1 for on, bonded
 * or granted, 0 for off or missing, and 2 when the system service or adapter cannot be obtained.
 * The functions keep no state and read the system again on every call.
 */
package com.didi.sdk.business.core.safety.collect.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.tools.utils.ktx.appContext
import com.peltelin.driver.util.SystemServiceUtil

object ReportStatustUtil {

    /**
     *
     * 获取wifi开关状态
     * 0:关闭
     * 1:打开
     * 2:未知
     * return Int
     */
    fun getWifiToggleStatus(): Int {
        // The safe cast yields null when the service is missing or not a WifiManager, and that
        // null is reported as 2.
        val wifiManager =
            SystemServiceUtil.getSystemService(appContext().applicationContext, Context.WIFI_SERVICE) as? WifiManager

        return when (wifiManager == null) {
            true -> 2
            else -> if (wifiManager.isWifiEnabled) 1 else 0
        }
    }

    /**
     * 获取定位开关状态
     * 0:关闭
     * 1:打开
     * return Int
     */
    fun getLocateToggleStatus(): Int {
        // Any non-zero switch status counts as on, so a value of 2 also reports 1.
        return if (LocationService.getInstance().locationSwitchStatus == 0) 0 else 1
    }

    /**
     * 获取蓝牙开关状态
     * 0:关闭
     * 1:打开
     * 2:未知
     * return Int
     */
    fun getBluetoothToggleStatus(): Int {
        // getDefaultAdapter returns null on hardware without Bluetooth, which is reported as 2.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        return when (bluetoothAdapter == null) {
            true -> 2
            else -> if (bluetoothAdapter.isEnabled) 1 else 0
        }
    }

    /**
     * 获取定位权限授予情况
     * 0:未授予
     * 1:授予
     * return Int
     */
    fun getLocatePermsGrantStatus(): Int {
        val fine = if (ContextCompat.checkSelfPermission(appContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) 1 else 0
        val coarse = if (ContextCompat.checkSelfPermission(appContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) 1 else 0
        // Bitwise and of the two 0/1 flags gives 1 only when both are granted, so coarse alone
        // gives 1 and 0 = 0.
        return (fine and coarse)
    }

    /**
     * 判断蓝牙配对的状态。
     * 0：未配对。
     * 1：配对成功
     * */
    fun getBluetoothBondState(bondStateSystem: String? = null): Int {
        // Only the exact string "bonded" gives 1, and null, "unbonded" or any other text gives 0.
        return if (bondStateSystem == "bonded") {
            1
        } else if (bondStateSystem == "unbonded") {
            0
        } else {
            0
        }
    }
}
