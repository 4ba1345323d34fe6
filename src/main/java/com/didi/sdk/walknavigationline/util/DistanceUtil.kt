/*
 * Computes the great-circle distance in metres between two points with the haversine formula on a
 * sphere of radius 6371 km. One overload takes DoubleGeo and the other takes common LatLng. A null
 * point on either side yields 0.0 instead of an error.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {

    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        // DoubleGeo coordinates are narrowed to Float first, so this overload keeps only float
        // precision, unlike the LatLng one.
        val a = rad(point2.lat.toFloat().toDouble() - point1.lat.toFloat())
        val b = rad(point2.lng.toFloat().toDouble() - point1.lng.toFloat())
        val radLa1 = rad(point1.lat.toFloat().toDouble())
        val radLa2 = rad(point2.lat.toFloat().toDouble())
        val h = sin(a / 2) * sin(a / 2) + sin(b / 2) * sin(b / 2) * cos(radLa1) * cos(radLa2)
        val r = 6371.0 // 地球半径
        // h is the haversine of the central angle, and 2·atan2(√h, √(1−h)) recovers that angle in
        // radians; multiplying by the radius and 1000 gives metres. For example, points 0.001° of
        // latitude apart give about 111 m.
        return 2 * atan2(sqrt(h), sqrt(1 - h)) * r * 1000
    }

    fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        val a = rad(point2.latitude - point1.latitude)
        val b = rad(point2.longitude - point1.longitude)
        val radLa1 = rad(point1.latitude)
        val radLa2 = rad(point2.latitude)
        val h = sin(a / 2) * sin(a / 2) + sin(b / 2) * sin(b / 2) * cos(radLa1) * cos(radLa2)
        val r = 6371.0 // 地球半径
        return 2 * atan2(sqrt(h), sqrt(1 - h)) * r * 1000
    }

    /**
     * Converts degrees to radians, so 180 becomes π.
     */
    private fun rad(d: Double): Double {
        return d * Math.PI / 180.0
    }
}
