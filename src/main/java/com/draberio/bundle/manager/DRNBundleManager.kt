/*
 * Bootstraps the bundle SDK and fronts its lookups. init stores the context and params, adds a
 * process lifecycle observer, then runs core setup, a remote fetch and polling in one background
 * coroutine. Each lookup uses a fresh BundleLoader and answers via callback.
 */
package com.draberio.bundle.manager

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.PackagePathUtil
import com.draberio.bundle.manager.core.BatchProcessor
import com.draberio.bundle.manager.core.BundleFetcher
import com.draberio.bundle.manager.core.BundleLoader
import com.draberio.bundle.manager.core.CoreInitializer
import com.draberio.bundle.manager.lifecycle.BundleLifecycleObserver
import com.draberio.bundle.manager.model.DRNBundleResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DRNBundleManager {

    /**
     * Unset until init runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonParams: IBundleSDKParams

    internal lateinit var context: Context

    fun init(context: Context, bundleSDKParams: IBundleSDKParams) {
        // 1. init context + 参数
        this.context = context
        this.commonParams = bundleSDKParams

        // 2. init 生命周期
        ProcessLifecycleOwner.get().lifecycle.addObserver(BundleLifecycleObserver())

        // This coroutine is not tied to any lifecycle, and init returns before fetching finishes,
        // so early getBundle calls can run first.
        GlobalScope.launch {
            // 3. init 依赖库
            CoreInitializer.init()
            //4. 远程拉取资源，更新
            BundleFetcher().fetchBundles()
            // Polling starts only after fetchBundles returns, in the same coroutine.
            BatchProcessor.polling()
        }
    }

    fun getBundle(bundleName: String, callback: (DRNBundleResult) -> Unit) {
        // 6. getBundle
        BundleLoader().loadBundle(bundleName, callback)
    }

    /**
     * Uses the passed context, not the one stored by init.
     */
    fun getBundlesPath(context: Context): String {
        // 7. getBundlesPath
        return PackagePathUtil.getBundlesPath(context)
    }

    fun getBaseBundle(callback: (DRNBundleResult) -> Unit) {
        // 9. getBundles
        BundleLoader().loadBundles(callback)
    }

}
