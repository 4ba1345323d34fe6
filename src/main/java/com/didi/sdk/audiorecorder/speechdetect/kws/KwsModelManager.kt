/*
 * Runs keyword spotting over 8 kHz PCM audio and reports the words it finds to a listener. init()
 * loads the engine remotely, and on success initKws() picks a model config, downloads model files
 * as needed, and starts the engine with three model files. Only after the engine has started does
 * initFlag turn true, and that flag gates both the audio feeding in onPcm8kFeed and the result
 * polling. The poll runs on the main looper at a fixed interval and passes any non-empty result to
 * the listener.
 */
package com.didi.sdk.audiorecorder.speechdetect.kws

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.org.wenet.wekws.Spot
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.helper.recorder.Supporter
import com.didi.sdk.audiorecorder.util.Logger
import com.didi.sdk.audiorecorder.util.StringUtils
import com.didi.tools.ultron.loader.LoadCallback
import java.io.File

class KwsModelManager(context: Context) : Supporter.Pcm8kConsumer {

    companion object {
        const val KWS_TAG = "[KWS]"
        /**
         * KWS 结果检测间隔（单位：ms）
         */
        private const val DEFAULT_RESULT_LOOP_TIME_IN_MILLIS = 10000L
    }

    /**
     * Starts at 10000 ms, and a positive interval from the config callback replaces it, so 5
     * seconds becomes 5000 ms.
     */
    private var resultLoopTimeInMillis = DEFAULT_RESULT_LOOP_TIME_IN_MILLIS

    private var resultDetectListener: AudioRecorder.WordsDetectListener? = null
    private var initFlag = false

    /**
     * The task reschedules itself after each successful poll, so polling continues until
     * stopLoopResult removes it. If reading the result throws, the task does not reschedule and
     * the loop ends.
     */
    private val resultLoopTask by lazy {
        Runnable {
            Logger.log(KWS_TAG, "_resultLoopTask run. _initFlag = $initFlag")
            if (initFlag) {
                try {
                    val result = sdk.result
                    Log.d(KWS_TAG, result)
                    // Both an empty result and the literal "[]" count as nothing detected, so the
                    // listener is not called for them.
                    if (!StringUtils.isEmpty(result) && "[]" != result) {
                        resultDetectListener?.onWordsDetected(result)
                    }
                    performStartLoopResult()
                } catch (t: Throwable) {
                    Logger.log(KWS_TAG, t.message)
                    t.printStackTrace()
                }
            }
        }
    }

    /**
     * This is evaluated only once for each instance and falls back to the default config when the
     * cache has nothing saved.
     */
    private val cacheConfig by lazy {
        localCache.load() ?: KwsModelFileConfig.defaultConfig()
    }

    private val localCache by lazy {
        KwsModelFileCache(context)
    }
    private val downloader by lazy {
        KwsModelFileDownloader(context)
    }
    private val sdk by lazy {
        Spot()
    }
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * 载入远程模型文件
     */
    fun init() {
        sdk.loadRemote(object : LoadCallback {
            override fun onSuccess() {
                initKws()
            }

            override fun onFailure(t: Throwable) {

            }
        })
    }

    /**
     * 设置 KWS 监听逻辑
     */
    fun setDetectListener(detectListener: AudioRecorder.WordsDetectListener?) {
        resultDetectListener = detectListener
    }

    /**
     * 开始 - 循环检测结果
     */
    fun startLoopResult() {
        if (initFlag) {
            Logger.log(KWS_TAG, "kws startLoopResult")
            performStartLoopResult()
        }
    }

    private fun performStartLoopResult() {
        // Removing the task before posting keeps at most one pending poll, so repeated calls
        // restart the delay instead of adding more tasks.
        handler.removeCallbacks(resultLoopTask)
        handler.postDelayed(resultLoopTask, resultLoopTimeInMillis)
    }

    /**
     * 结束 - 循环检测结果
     */
    fun stopLoopResult() {
        Logger.log(KWS_TAG, "kws stopLoopResult")
        handler.removeCallbacks(resultLoopTask)
    }


    private fun initKws() {
        if(!KwsModelFileApollo.isAllow()){
            Logger.log(KWS_TAG, "kws init cancel. (apollo disallow)")
            return
        }
        Logger.log(KWS_TAG, "kws init begin")

        val apolloConfig = KwsModelFileApollo.load { seconds->
            // 回调：关键字检测间隔（单位：s）
            if (seconds > 0) {
                resultLoopTimeInMillis = seconds * 1000L
            }
        }
        // 有新模型文件，更新模型
        if (apolloConfig != null && apolloConfig.version > cacheConfig.version) {
            Logger.log(KWS_TAG, "kws init -> config changed")
            downloader.download(apolloConfig, true) {
                localCache.save(apolloConfig)
            }
        }
        // 探测模型文件是否存在远程模型不存在，回退本地缓存
        val modelFiles: Triple<File, File, File>? = downloader.checkDownloadedFiles(cacheConfig)
        // When the model files are missing, the cached config is downloaded again and init stops
        // here. initFlag stays false, so feeding and polling remain off.
        if (modelFiles == null) {
            Logger.log(KWS_TAG, "kws init cancel (local cache is empty)")
            // 探测模型文件是否存在远程模型不存在，回退本地缓存
            downloader.download(cacheConfig, false) {
                Logger.log(KWS_TAG, "kws local cache restore succeed")
            }
            return
        }
        // 加载缓存模型
        Logger.log(KWS_TAG, "kws init by local cache："+cacheConfig)

        sdk.init(
            modelFiles.first.absolutePath,
            modelFiles.second.absolutePath,
            modelFiles.third.absolutePath,
            1
        )
        performStartLoopResult()
        initFlag = true
        Logger.log(KWS_TAG, "kws init success")
    }

    override fun onPcm8kFeed(audioFrame: ByteArray, length: Int) {
        // Audio frames are dropped until initialization has finished.
        if (initFlag) {
            try {
                sdk.acceptWaveformByte(audioFrame)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

}
