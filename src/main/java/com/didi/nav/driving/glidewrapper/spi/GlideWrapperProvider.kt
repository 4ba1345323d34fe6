/*
 * Service-provider interface that performs the actual image work: builders describe the requests,
 * and an implementation pauses or resumes them, preloads them, or loads them into an ImageView or
 * a TargetWrapper.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.annotation.PublicApi

@PublicApi
interface GlideWrapperProvider {
    fun pauseRequests(builder: GlideWrapperBuilder)
    fun resumeRequests(builder: GlideWrapperBuilder)
    fun <R> preload(builder: RequestWrapperBuilder<R>)
    fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView)
    /**
     * Builder and target share R, so a target can only take results of the request's type.
     */
    fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>)
}
