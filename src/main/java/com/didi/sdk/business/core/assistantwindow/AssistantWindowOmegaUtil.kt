/*
 * Reports dock analytics events: each static helper puts the page, dock status and dock sub-status
 * into a map and passes it to the shared OmegaTracker under its own fixed event name, one for a
 * dock click and one for a dock switch.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.OmegaTracker

/**
 * 悬浮球埋点
 */
class AssistantWindowOmegaUtil {

    companion object {

        /**
         * 贴边状态点击埋点
         */
        @JvmStatic
        fun checkDock(page:String,dock_status:String,dock_status_sub:String){
            OmegaTracker.get().trackEvent("hh_dri_dock_ck",
                mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub,
                )
            )
        }

        /**
         * 贴边状态切换埋点
         */
        @JvmStatic
        fun switchDock(page:String,dock_status:String,dock_status_sub:String){
            OmegaTracker.get().trackEvent("hh_dri_dock_sw",
                mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub,
                )
            )
        }

    }

}
