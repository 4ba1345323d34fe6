package com.didi.sdk.tools.utils

class UiThreadUtil {

    object Runner {
        /** Runs the block on the main thread. */
        fun runOnUiThread(block: () -> Unit) = ThreadUtil.runOnMainThread(block)
    }
}
