package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GreyStyleStrategy {
    /**
     * Works on the whole Application; no Activity is passed here.
     */
    fun apply(app: Application)
}
