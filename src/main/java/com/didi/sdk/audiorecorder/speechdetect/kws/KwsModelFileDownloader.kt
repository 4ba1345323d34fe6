package com.didi.sdk.audiorecorder.speechdetect.kws

import android.content.Context
import android.util.Log
import com.didi.sdk.audiorecorder.util.Logger
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/**
 * Downloads the three keyword-spotting files into a versioned folder under the app's files
 * directory, and later checks whether that folder holds a usable set. Both public methods build
 * the same folder path from config.version, so they must agree on CACHE_DIR_PREFIX and the file
 * names.
 */
class KwsModelFileDownloader(private val context: Context) {

    /**
     * Returns as soon as the three worker threads are started. onFinish runs later on whichever
     * download thread finishes last, and never runs if any download fails.
     */
    fun download(config: KwsModelFileConfig, deleteCache: Boolean, onFinish: () -> Unit) {
        if (deleteCache) {
            // Runs before the folder is built, so with deleteCache true every kws_dir_v* folder is
            // removed, including the one for this version, and all three files are fetched again.
            performDeleteCache()
        }

        val filesDir = context.filesDir
        val cacheDir = File(filesDir, "$CACHE_DIR_PREFIX${config.version}")
        // Rejects versions that would escape or nest the folder. For example, version "1/x" gives
        // kws_dir_v1/x, whose parent is kws_dir_v1 rather than filesDir, so nothing is downloaded.
        if (!isDirectChildOfFilesDir(cacheDir)) {
            Logger.info("[KWS]", "download -> invalid cacheDir. version = ${config.version}")
            return
        }
        if (!cacheDir.exists()) {
            // mkdir creates only one level, which is enough because the check above guarantees the
            // parent is filesDir.
            val result = cacheDir.mkdir()
            Logger.info("[KWS]", "download -> create cacheDir. result = $result")
            if (!result) {
                return
            }
        }

        val totalTaskCount = 3  // 总共有3个文件需要下载
        val curFinishCount = AtomicInteger(0)
        // Shared by all three threads. The atomic increment lets exactly one thread see the count
        // reach 3, so onFinish is called at most once.
        val onSingleFinish = {
            val curCount = curFinishCount.incrementAndGet()
            Logger.info("[KWS]", "downloading -> curFinishCount = $curCount")
            if (curCount >= totalTaskCount) {
                // 所有文件都下载完毕后，回调 onFinish
                onFinish()
            }
        }

        // The three downloads run in parallel, each writing its own file, so the order in which
        // they finish is not fixed.
        downLoadFile(config.modelUrl, File(cacheDir, CACHE_KEY_MODEL_FILE), onSingleFinish)
        downLoadFile(config.tokensUrl, File(cacheDir, CACHE_KEY_TOKENS_FILE), onSingleFinish)
        downLoadFile(config.keywordsUrl, File(cacheDir, CACHE_KEY_KEYWORDS_FILE), onSingleFinish)
    }


    /**
     * 校验已下载的文件是否可用
     * @param config 物料配置
     * @return null：不可用。triple：组装好的的可用文件路径
     */
    fun checkDownloadedFiles(config: KwsModelFileConfig): Triple<File, File, File>? {
        val cacheDir = File(context.filesDir, "$CACHE_DIR_PREFIX${config.version}")
        if (!isDirectChildOfFilesDir(cacheDir)) {
            Logger.info("[KWS]", "Failed to checkDownloadedFile. (cacheDir invalid) version = ${config.version}")
            return null
        }
        if (!cacheDir.exists() || !cacheDir.isDirectory) {
            Logger.info("[KWS]", "Failed to checkDownloadedFile. (cacheDir missing) version = ${config.version}, dir = ${cacheDir.name}")
            return null
        }

        val modelFile = File(cacheDir, CACHE_KEY_MODEL_FILE)
        // A zero-length file counts as missing, the same as an absent one. The same test is
        // repeated for the tokens and keywords files below.
        if (!modelFile.exists() || modelFile.length() == 0L) {
            Logger.info("[KWS]", "Failed to checkDownloadedFile. (modelFile missing) version = ${config.version}, dir = ${modelFile.name}")
            return null
        }

        val tokensFile = File(cacheDir, CACHE_KEY_TOKENS_FILE)
        if (!tokensFile.exists() || tokensFile.length() == 0L) {
            Logger.info("[KWS]", "Failed to checkDownloadedFile. (tokensFile missing) version = ${config.version}, dir = ${tokensFile.name}")
            return null
        }

        val keywordsFile = File(cacheDir, CACHE_KEY_KEYWORDS_FILE)
        if (!keywordsFile.exists() || keywordsFile.length() == 0L) {
            Logger.info("[KWS]", "Failed to checkDownloadedFile. (keywordsFile missing) version = ${config.version}, dir = ${keywordsFile.name}")
            return null
        }

        // The triple holds the files in the order model, tokens, keywords.
        return Triple(modelFile, tokensFile, keywordsFile)
    }


    /**
     * Compares canonical paths so that ".." segments and links are resolved first. If resolving
     * throws, runCatching turns the error into false, which callers treat as an invalid folder.
     */
    private fun isDirectChildOfFilesDir(dir: File): Boolean =
        runCatching { dir.canonicalFile.parentFile == context.filesDir.canonicalFile }.getOrDefault(false)

    private fun performDeleteCache() {
        val filesDir = context.filesDir
        // These three removals target loose files directly in filesDir, not files inside a version
        // folder; the folders themselves are cleared below.
        val modelFile = File(filesDir, CACHE_KEY_MODEL_FILE)
        if (modelFile.exists()) {
            modelFile.delete()
        }
        val tokensFile = File(filesDir, CACHE_KEY_TOKENS_FILE)
        if (tokensFile.exists()) {
            tokensFile.delete()
        }
        val keywordsFile = File(filesDir, CACHE_KEY_KEYWORDS_FILE)
        if (keywordsFile.exists()) {
            keywordsFile.delete()
        }

        // 可能存在多目录下的模型，需要全部删除掉无用的模型
        val fileList = filesDir.listFiles { file ->
            file.name.startsWith(CACHE_DIR_PREFIX) && file.isDirectory
        }
        // listFiles returns null when filesDir cannot be listed, and in that case nothing is
        // deleted.
        fileList?.forEach { item ->
            item.deleteRecursively()
        }
    }

    companion object {
        private const val CACHE_KEY_KEYWORDS_FILE = "keywords.txt"
        private const val CACHE_KEY_MODEL_FILE = "fsmn_kws_v1.tflite"
        private const val CACHE_KEY_TOKENS_FILE = "tokens.txt"
        private const val CACHE_DIR_PREFIX = "kws_dir_v"

        /**
         * Starts a new thread per call and returns at once. onSuccess runs on that thread only
         * after the whole stream has been written and closed.
         */
        fun downLoadFile(fileUrl: String, file: File, onSuccess: () -> Unit) {
            object: Thread() {
                override fun run() {
                    try {
                        // 如果文件本来存在，就删除它
                        if (file.exists()) {
                            file.delete()
                        }

                        val url = URL(fileUrl)
                        val inputStream = DataInputStream(url.openStream())
                        val buffer = ByteArray(1024)
                        var count: Int
                        val outStream = FileOutputStream(file)
                        try {
                            // Copies in 1024-byte chunks; read returns -1 at the end of the
                            // stream, which ends the loop.
                            while (inputStream.read(buffer).also { it -> count = it } > 0) {
                                outStream.write(buffer, 0, count)
                            }
                            outStream.flush()
                        } finally {
                            outStream.close()
                            inputStream.close()
                        }
                        Logger.info("[KWS]", file.absolutePath + " download success")
                        onSuccess()
                    } catch (e: Throwable) {
                        // Throwable is caught, so a failure drops the partial file, logs and the
                        // thread ends quietly.
                        file.delete()
                        Logger.info("[KWS]", file.absolutePath + " download fail. ${Log.getStackTraceString(e)}")
                    }
                }
            }.start()
        }
    }
}
