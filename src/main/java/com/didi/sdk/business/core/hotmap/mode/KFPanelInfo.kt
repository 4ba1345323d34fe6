package com.didi.sdk.business.core.hotmap.mode

/** The hot-map panel's data. */
class KFPanelInfo {

    /** One row of the panel: its view type and its data. */
    interface IMultiItemType {
        val type: Int
        val data: Any?
    }
}
