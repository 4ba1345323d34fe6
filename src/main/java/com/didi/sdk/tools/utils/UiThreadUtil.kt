package com.didi.sdk.tools.utils

class twohundredthirtyfourspxtsq {

    object twohundredthirtyfourlbfar_5 {
        /** Runs the block on the main thread. */
        fun twohundredthirtyfourpuwdfc(block: () -> Unit) = ThreadUtil.runOnMainThread(block)
    }
}
