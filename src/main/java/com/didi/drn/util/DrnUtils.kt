package com.didi.drn.util

import android.net.Uri
import android.text.TextUtils
import com.didi.drn.core.DRNInstanceConfig
import java.net.URLDecoder

//只记录日志，不抛出异常
inline fun checkParam(value: Boolean, lazyMessage: () -> Any) {
    if (!value) {
        DRNLogs.e(lazyMessage().toString())
    }
}

inline fun checkNotEmpty(value: String, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage()
        DRNLogs.e(message.toString()).also {
            throw IllegalStateException(message.toString())
        }
    }
}

inline fun checkNotEmpty(value: List<*>, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage()
        DRNLogs.e(message.toString()).also {
            throw IllegalStateException(message.toString())
        }
    }
}

fun isAssetsPath(path: String) = path.startsWith("assets://")

fun isHttpPath(url: String): Boolean {
    return if (!TextUtils.isEmpty(url)) {
        try {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            return "http" == scheme || "https" == scheme
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    } else {
        false
    }
}

fun isDrnSchemePath(url: String): Boolean {
    return if (!TextUtils.isEmpty(url)) {
        try {
            val uri = Uri.parse(url)
            return "drn" == uri.scheme
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    } else {
        false
    }
}

/**
 * url解码
 *
 * @param url
 * @return
 */
fun urlDecode(url: String): String {
    if (TextUtils.isEmpty(url)) {
        return url
    }
    try {
        // A '+' decodes to a space; a malformed escape returns the url unchanged.
        return URLDecoder.decode(url, "UTF-8")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return url
}

/**
 * url参数进行拆解
 *
 * @param strUrlParam
 * @return
 */
fun urlQuerySplit(strUrlParam: String): Map<String, String> {
    val mapRequest: MutableMap<String, String> = HashMap()
    if (TextUtils.isEmpty(strUrlParam)) {
        return mapRequest
    }
    // Trailing empty pieces are dropped, so "a=1&b&c=" gives {a=1, b="", c=""} and "a=1=2" keeps
    // "1=2". A repeated key keeps the last value, and values are not URL-decoded.
    val arrSplit = strUrlParam.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for (strSplit in arrSplit) {
        val arrSplitEqual =
            strSplit.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
        //解析出键值
        if (arrSplitEqual.size > 1) {
            //正确解析
            mapRequest[arrSplitEqual[0]] = arrSplitEqual[1]
        } else if (arrSplitEqual.isNotEmpty() && !TextUtils.isEmpty(arrSplitEqual[0])) {
            //只有参数没有值
            mapRequest[arrSplitEqual[0]] = ""
        }
    }
    return mapRequest
}

/**
 * 拆分url的路径和参数
 *
 * @param strUrl 输入的URL地址
 * @return 路径和参数，没有参数时为原始的URL地址和空字符串
 */
fun urlSplit(strUrl: String): Pair<String, String> {
    var strAllParam = ""
    val strTmp = strUrl.trim { it <= ' ' }

    // The '?' is bracketed because it is a regex metacharacter. Only the first '?' splits, so
    // "p?a=1?b=2" gives ("p", "a=1?b=2"). Without a query, the untrimmed input is returned.
    val arrSplit = strTmp.split("[?]".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
    val strRequestPath = if (strTmp.length > 1 && arrSplit.size > 1) {
        //正常的URL路径
        strAllParam = arrSplit[1]
        arrSplit[0]
    } else {
        //没有参数或异常的URL路径
        strUrl
    }
    return Pair(strRequestPath, strAllParam)
}

/**
 * This never returns false, because an empty url or moduleName is logged and then thrown as
 * IllegalStateException.
 */
fun paramCheck(config: DRNInstanceConfig):Boolean {
    if (config.url.isEmpty()) {
        val message = "DRN render must set url,please check！！！"
        DRNLogs.e(message).also {
            throw IllegalStateException(message)
        }
    }
    if (config.moduleName.isEmpty()) {
        val message = "DRN render must set moduleName,please check！！！"
        DRNLogs.e(message).also {
            throw IllegalStateException(message)
        }
    }
    return true
}
