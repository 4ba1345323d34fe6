/*
 * Callback for a request's outcome, receiving either a possibly null GlideWrapperException or a
 * nullable resource of type R, plus the model and first-resource flag.
 */
package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface RequestWrapperListener<R> {
    fun onLoadFailed(
        e: GlideWrapperException?,
        model: Any?,
        isFirstResource: Boolean,
    ): Boolean

    fun onResourceReady(
        resource: R?,
        model: Any?,
        isFirstResource: Boolean,
    ): Boolean
}
