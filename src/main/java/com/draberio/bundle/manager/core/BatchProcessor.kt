/*
 * Schedules periodic batch checks of locally stored bundles against a remote service and downloads
 * whatever the service returns. backToForeground or polling starts a fixed-rate Timer; when
 * batching is enabled in config, each tick calls fetchBatchBundles. That call records the fetch
 * time, splits the local bundle infos into pages of five and passes each successful page's list to
 * downloadBundle. downloadBundle starts one download per returned bundle, waits for all of them,
 * then refreshes LocalBundleStore. lastBatchFetchTime links the ticks to foreground handling, and
 * stopPolling cancels the shared timer.
 */
package com.draberio.bundle.manager.core

import android.os.SystemClock
import com.didi.drn.download.pkg.BundleDownloader
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.utils.DownloadDispatchers
import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.model.BatchBundleDetail
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.utils.BundleConverter
import com.draberio.bundle.manager.utils.BundleLog
import com.draberio.bundle.manager.utils.BundleManagerConfig
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

object BatchProcessor {

    /**
     * Timer of the current polling run; null when none is running, which makes stopPolling a
     * no-op.
     */
    private var timer: Timer? = null

    /**
     * Uptime in ms of the last tick that fetched, set before the request is sent; 0 until the
     * first fetch.
     */
    private var lastBatchFetchTime = 0L

    fun backToForeground() {
        if (isFirstToForeground) {
            isFirstToForeground = false
            BundleLog.log("首次启动应用前台，不处理")
        } else {
            val backDelay = BundleManagerConfig.batchBackDelay()
            // Example: with a 60000 ms back delay and a fetch 20000 ms ago, 20000 is not above
            // 60000, so the first tick waits one poll interval.
            val lastInternal = SystemClock.uptimeMillis() - lastBatchFetchTime
            if (lastInternal > backDelay) {
                BundleLog.log("后台切前台，批量请求开始执行")
                polling()
            } else {
                BundleLog.log("后台切前台，批量请求距上次请求时间小于间隔时间")
                val frontPollDelay = BundleManagerConfig.batchPollInterval()
                BundleLog.log("后台切前台，批量请求 $frontPollDelay ms 后开始轮询")
                polling(frontPollDelay)
            }
        }
    }

    fun polling(delay: Long = 0) {
        startPollingBatchFetch(delay) {
            // Checked on every tick, so disabling batching in config skips fetches while the timer
            // keeps running.
            if (BundleManagerConfig.isBatchEnabled()) {
                BundleLog.log("BundleManager的批量接口开始请求。。")
                fetchBatchBundles()
            } else {
                BundleLog.log("BundleManager的批量轮询关闭。。")
            }
        }
    }

    private fun startPollingBatchFetch(delay: Long, fetchBundle: () -> Unit) {
        // The interval is read once here, so later config changes apply only to timers started
        // afterwards.
        val interval = BundleManagerConfig.batchPollInterval()
        timer = Timer().apply {
            // The first tick runs after delay, then every interval, on the Timer's own thread.
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    BundleLog.debug("batch bundle start polling..")
                    fetchBundle()
                }
            }, delay, interval)
        }
    }

    private var isFirstToForeground = true

    fun stopPolling() {
        if (timer != null) {
            BundleLog.debug("batch bundle stop polling..")
            timer?.cancel()
            timer = null
        }
    }

    private fun fetchBatchBundles() {
        lastBatchFetchTime = SystemClock.uptimeMillis()
        // 协程启动：轻量级线程模型，开销相当小
        GlobalScope.launch(Dispatchers.Main + DownloadDispatchers.get()) {
            val list = LocalBundleStore.getBundleInfos()
            // 每次批量请求最多 5 个
            val pages = list.chunked(5)
            for (page in pages) {
                val response = BundleRepo().requestBatchBundle(page)
                BundleLog.log("batch 接口response = $response")
                // A null response or a non-zero code ends the coroutine, so later pages are not
                // requested.
                if (response?.code == 0) {
                    response.data?.list?.let {
                        downloadBundle(it)
                    }
                } else {
                    // TODO 异步异常如何处理
                    return@launch
                }
            }
        }
    }

    /**
     * 忽略下载对象的异常处理
     * awaitAll 可能抛出异常
     */
    suspend fun downloadBundle(bundleList: MutableList<BatchBundleDetail>) {
        val asyncResult: MutableList<Deferred<BundleDownloadResult>> = mutableListOf()

        // Each detail adds its recommend bundle, if present, and every entry of its
        // localBundleList to the same wait list.
        bundleList.forEach { detail ->
            detail.recommend?.also { bundleInfo ->
                val bundleDownloadResultAsync = download(bundleInfo)
                asyncResult.add(bundleDownloadResultAsync)
            } ?: let {
                BundleLog.log("downloadBundle, recommend 是空")
            }

            detail.localBundleList?.also { bundleInfoList ->
                if (bundleInfoList.isNotEmpty()) {
                    bundleInfoList.forEach downLoad@{ bundleInfo ->
                        val bundleDownloadResultAsync = download(bundleInfo)
                        asyncResult.add(bundleDownloadResultAsync)
                    }
                } else {
                    BundleLog.log("downloadBundle, localBundleList 是空")
                }
            } ?: let {
                BundleLog.log("downloadBundle, localBundleList 是空")
            }
        }
        // Waits for every download. If one fails, awaitAll throws and the refresh below is
        // skipped. With no downloads it returns at once and the store still refreshes.
        asyncResult.awaitAll()
        LocalBundleStore.refresh()
    }

    private fun download(bundleInfo: BundleInfo): Deferred<BundleDownloadResult> {
        val convertBundle = BundleConverter.convert(bundleInfo)
        // Not suspending; the caller waits on the returned Deferred.
        return BundleDownloader.download(DRNBundleManager.getBundlesPath(DRNBundleManager.context), convertBundle)
    }
}
