/*
 * Runs bundle work as background coroutines, each passing one DownloadRequest through an
 * interceptor chain and returning a Deferred that the caller awaits. download chains network,
 * manifest, unzip and cache interceptors, added in that order. handleAssetBundle chains asset then
 * cache interceptors and copies the asset model's fields into a new DownloadModel.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.impl.AssetInterceptor
import com.didi.drn.download.pkg.impl.CacheInterceptor
import com.didi.drn.download.pkg.impl.ManifestInterceptor
import com.didi.drn.download.pkg.impl.NetworkInterceptor
import com.didi.drn.download.pkg.impl.UnzipInterceptor
import com.didi.drn.download.pkg.chain.ChainBuilder
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.BundlePaths
import com.didi.drn.download.pkg.utils.DownloadCoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.SupervisorJob

object BundleDownloadManager {

    fun download(context: Context, downloadModel: DownloadModel): Deferred<BundleDownloadResult> {
        // GlobalScope plus a fresh SupervisorJob leaves this work unbound to the caller's scope,
        // so only cancelling the returned Deferred stops it; an exception inside is held in the
        // Deferred and rethrown on await.
        return GlobalScope.async(
            SupervisorJob() + DownloadCoroutineContext.get()) {
            val chain = ChainBuilder()
                .addInterceptor(NetworkInterceptor())
                .addInterceptor(ManifestInterceptor())
                .addInterceptor(UnzipInterceptor())
                .addInterceptor(CacheInterceptor())
                .build()
            val request = DownloadRequest()
            request.context = context
            request.downloadModel = downloadModel
            // The value returned by proceed becomes the Deferred's result.
            chain.proceed(request)
        }
    }

    fun getDRNBundlesPath(context: Context): String {
        return BundlePaths.getDRNBundlesPath(context)
    }

    fun handleAssetBundle(context: Context, assetBundleModel: AssetBundleModel): Deferred<BundleDownloadResult> {
        return GlobalScope.async(
            SupervisorJob() + DownloadCoroutineContext.get()
        ) {
            val chain = ChainBuilder()
                .addInterceptor(AssetInterceptor())
                .addInterceptor(CacheInterceptor())
                .build()

            val request = DownloadRequest()
            request.context = context
            // Besides isAsset, the request also carries the bundle name, which download never
            // sets.
            request.isAsset = true
            request.bundleName = assetBundleModel.bundleName

            // The request holds a DownloadModel, so the asset model's url and fileName are copied
            // into a new one.
            val downloadModel = DownloadModel()
            downloadModel.url = assetBundleModel.url
            downloadModel.fileName = assetBundleModel.fileName
            request.downloadModel = downloadModel

            chain.proceed(request)
        }
    }
}
