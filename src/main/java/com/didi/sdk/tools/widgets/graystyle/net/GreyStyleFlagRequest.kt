package com.didi.sdk.tools.widgets.graystyle.net

import com.didi.sdk.business.api.ToggleService

/** The grey style flag from the server: the remote toggle, told again after each update. */
class GreyStyleFlagRequest(private val toggleName: String) {

    interface Callback {
        fun onNeedRemoveGreyStyle()

        fun onNeedApplyGreyStyle()
    }

    fun setListener(callback: Callback) {
        ToggleService.getInstance().getToggle(toggleName) { toggle ->
            if (toggle.allow()) callback.onNeedApplyGreyStyle() else callback.onNeedRemoveGreyStyle()
        }
    }
}
