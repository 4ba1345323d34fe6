/*
 * Builds PTracker instances for offline-package tracking and adds the current environment to event
 * data. track fills a TrackInfo with a fixed type and SDK version plus each non-empty module name,
 * version and resource; getExtraMap and the engine start and end helpers read xenv from
 * PkgCore.instance, so it must be usable before they run.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackInfo
import com.didichuxing.pkg.download.core.PkgCore

object TrackReporter {

    internal fun track(moduleName: String? = null, moduleVersion: String? = null, resource: String? = null): PTracker {
        val trackInfo = TrackInfo().apply {
            type = "Offline"
            sdkVersion = "1.9.4"
            // A null or empty argument leaves that TrackInfo field untouched instead of writing an
            // empty value.
            if (!TextUtils.isEmpty(moduleName)) {
                this.moduleName = moduleName
            }
            if (!TextUtils.isEmpty(moduleVersion)) {
                this.moduleVersion = moduleVersion
            }
            if (!TextUtils.isEmpty(resource)) {
                this.resource = resource
            }
        }
        return PTracker(trackInfo)

    }

    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The non-null assertion holds because TextUtils.isEmpty returns true for null.
            map["o_pkgtype"] = pkgType!!
        }
        map["o_xenv"] = PkgCore.instance.getXenv()
        return map
    }

    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val extraMap = HashMap<String, Any>()
        extraMap["o_xenv"] = PkgCore.instance.getXenv()
        track.trackStart(indicator, extraMap)
    }

    internal fun trackNoPkgCommonEngineEnd(track: PTracker, indicator: EngineItem.CommonIndicator, success: Boolean, errorMsg: String = "", errorCode: Int = 0) {
        val extraMap = HashMap<String, Any>()
        extraMap["o_xenv"] = PkgCore.instance.getXenv()
        track.trackEnd(indicator, success, errorMsg, errorCode, extraMap)
    }
}
