package com.didi.sdk.foundation.tools.ext

import android.app.Activity
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper

// Unwraps a theme wrapper to reach the context it wraps; activities are returned as they are.
fun Context.activityContext() = if (this is Activity) {
    this
} else if (this is AppCompatContextThemeWrapper) {
    // Only one wrapper layer is removed, so a nested wrapper yields the next wrapper rather than
    // an activity.
    baseContext
} else if (this is ContextThemeWrapper) {
    baseContext
} else {
    this
}
