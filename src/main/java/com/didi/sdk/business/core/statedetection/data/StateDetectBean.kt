package com.didi.sdk.business.core.statedetection.data

import com.google.gson.annotations.SerializedName

/** The state detection's result: the infos that stop the driver (strong) and those that only slow them (weak). */
class StateDetectBean {
    var status = 0
    var driverId: String? = null
    var cityId = 0
    var strongInfos: List<StrongInfo?>? = null
    var type = 0
    var message: String? = null
    var weakInfos: List<WeakInfo?>? = null
    var level = 0

    fun update(
        status: Int, driverId: String?, cityId: Int, strongInfos: List<StrongInfo?>?,
        type: Int, message: String?, weakInfos: List<WeakInfo?>?, level: Int
    ) = apply {
        this.status = status
        this.driverId = driverId
        this.cityId = cityId
        this.strongInfos = strongInfos
        this.type = type
        this.message = message
        this.weakInfos = weakInfos
        this.level = level
    }

    class StrongInfo(@SerializedName("title") val title: String? = null)

    /** A weak info and the driver's features that would improve it. */
    class WeakInfo(
        @SerializedName("title") val title: String? = null,
        @SerializedName("driver_features") val driverFeatures: List<DriverFeature>? = null
    ) {
        class DriverFeature(@SerializedName("key") val key: String? = null, @SerializedName("value") val value: String? = null)
    }
}
