/*
 * Singleton entry point that looks up TTS and assistant speech resources in ResStore and asks
 * ResDownloader to fetch any whose file is missing on disk. init must run before anything else. It
 * keeps the application context, turns logging on, initialises the store, and then initialises and
 * starts the downloader. Each getter logs how long it took.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.ResDownloader
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.store.TTSRes
import com.didi.speech.res.log.Logger
import java.io.File

class SpeechResManager private constructor() {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
        Logger.setEnabled(true)
        ResStore.instance.init(context)
        Logger.log("speech res init")
        ResDownloader.instance.init(context)
        ResDownloader.instance.start()
    }

    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {
        val startTime = System.currentTimeMillis()
        val res = ResStore.instance.getTTSRes(resType)
        // The record is returned whether or not its file exists. When needDownload is false, a
        // missing file triggers no download.
        if (!File(res.path).exists() && needDownload) {
            ResDownloader.instance.download(resType)
        }
        val endTime = System.currentTimeMillis()
        Logger.log("$resType: get tts res cost:${endTime - startTime}")
        return res
    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val startTime = System.currentTimeMillis()
        val res = ResStore.instance.getAssistantRes(resType)
        if (!File(res.path).exists() && needDownload) {
            ResDownloader.instance.download(resType)
        }
        val endTime = System.currentTimeMillis()
        Logger.log("$resType: get assistant res cost:${endTime - startTime}")
        return res
    }

    companion object {
        /**
         * Created on first access. Kotlin's lazy is synchronized by default, so all threads share
         * one instance.
         */
        val instance: SpeechResManager by lazy {
            SpeechResManager()
        }
    }

}
