package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application

interface GreyStyleStrategy {
    /**
     * Works on the whole Application; no Activity is passed here.
     */
    fun apply(app: Application)

    /** The pages (activity class names) the grey style is for. */
    fun setWhitePage(whitePage: List<String>)

    fun hookActivity(activity: Activity)
}
