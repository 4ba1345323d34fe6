package com.didi.tools.jvmti.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.didi.tools.jvmti.core.config.JvmtiConfig
import com.didichuxing.security.safecollector.SafeCollector

// Falls back to CPU_ABI / CPU_ABI2 on old devices or when SUPPORTED_ABIS is empty
fun getSupportedAbis(): Array<String> {
    // Checking SDK_INT first keeps SUPPORTED_ABIS from being read below API 21.
    return if (Build.VERSION.SDK_INT >= 21 && Build.SUPPORTED_ABIS.isNotEmpty()) {
        Build.SUPPORTED_ABIS
    } else if (!TextUtils.isEmpty(Build.CPU_ABI2)) {
        arrayOf(
            Build.CPU_ABI,
            Build.CPU_ABI2
        )
    } else {
        arrayOf(Build.CPU_ABI)
    }
}

/**
 * Both bounds are inclusive, so minSdk 21 with maxSdk 21 matches only API 21; requireAbi must
 * equal one returned ABI exactly.
 */
fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    return minSdk <= Build.VERSION.SDK_INT && maxSdk >= Build.VERSION.SDK_INT && getSupportedAbis().contains(requireAbi)
}

// Also requires the switch to be on and the context's value not to be on the block list
fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    return versionCheck(minSdk, maxSdk, requireAbi) && JvmtiConfig.isCoverageEnabled() && !JvmtiConfig.getBlockedAbis()
        .contains(SafeCollector.getCpuAbi(context))
}
