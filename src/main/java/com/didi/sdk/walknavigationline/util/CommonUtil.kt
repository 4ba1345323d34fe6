/*
 * Converts map-outer LatLng points into the common map LatLng model, one point or a whole list,
 * copying only latitude and longitude.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.map.outer.model.LatLng

class CommonUtil {
    companion object {
        fun convertToCommonLatLng(latLng: LatLng): com.didi.common.map.model.LatLng {
            return com.didi.common.map.model.LatLng(latLng.latitude, latLng.longitude)
        }

        /**
         * Returns a new mutable list in input order, and empty input gives an empty list.
         */
        fun convertToCommonLatLngs(latLngs: List<LatLng>): List<com.didi.common.map.model.LatLng> {
            return mutableListOf<com.didi.common.map.model.LatLng>().apply {
                latLngs.forEach {
                    this.add(convertToCommonLatLng(it))
                }
            }
        }
    }
}
