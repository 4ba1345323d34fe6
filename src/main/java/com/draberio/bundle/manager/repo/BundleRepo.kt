/*
 * Sends bundle-fetch requests through BundleApi. Each public suspend method copies the shared
 * fields of DRNBundleManager.commonParams into a new request, sets the platform to "android", and
 * calls a private helper that applies the builder lambda and then calls fetchBatch or fetchSingle,
 * returning that nullable response as is.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.core.BundleMetaConverter
import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest

class BundleRepo {

    /**
     * A new BundleRequest is built on each call, so no field values carry over between fetches.
     */
    private suspend fun requestFetch(bundleRequest: BundleRequest.() -> Unit): DRNResponse<BatchBundle>? =
        BundleRequest().apply(bundleRequest).run { BundleApi.getInstance().fetchBatch(this) }

    private suspend fun requestSingle(singleBundleRequest: SingleBundleRequest.() -> Unit): DRNResponse<SingleBundle>? =
        SingleBundleRequest().apply(singleBundleRequest).run { BundleApi.getInstance().fetchSingle(this) }

    suspend fun requestBatchBundle(data: List<DrnBundleMeta>): DRNResponse<BatchBundle>? =
        DRNBundleManager.commonParams.run {
            requestFetch {
                // this@run means commonParams, because bare names inside the builder resolve to
                // the request's own properties.
                appId = this@run.appId
                deviceId = this@run.deviceId
                appVersion = this@run.appVersion
                sdkVersion = this@run.sdkVersion
                locale = this@run.locale
                platform = "android"
                channel = this@run.channel
                // The metadata list is converted into the request's bundle format before sending.
                bundles = BundleMetaConverter.convert(data)
            }
        }

    suspend fun requestSingleBundle(bundleName: String, bundleVersion: String): DRNResponse<SingleBundle>? =
        DRNBundleManager.commonParams.run {
            requestSingle {
                // Name and version select the one bundle to fetch; the other fields match the
                // batch request.
                name = bundleName
                version = bundleVersion
                appId = this@run.appId
                deviceId = this@run.deviceId
                appVersion = this@run.appVersion
                sdkVersion = this@run.sdkVersion
                locale = this@run.locale
                platform = "android"
                channel = this@run.channel
            }
        }

}
