package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.ToggleServiceProvider

class ReqRetryManager(apolloName : String, retryTimesApolloKey : String) {

    @Volatile private var currentRetryCount = 0
    @Volatile private var retryMaxCount = 0
    companion object {
        private const val NO_RETRY_MAX_COUNT = 0
        private const val DEFAULT_RETRY_MAX_COUNT = 5
    }
    /**
     * @param apolloName apollo开关名
     * @param retryTimesApolloKey apollo重试次数的数据key
     */
    init {
        // The toggle as it is now sets retryMaxCount, and so does each update; a closed toggle
        // means no retries.
        val listener = ToggleServiceProvider.OnToggleChangedListener { toggle ->
            retryMaxCount = if (!toggle.allow()){
                NO_RETRY_MAX_COUNT
            } else {
                // Falls back to 5 when the key is absent.
                toggle.experiment().getInt(retryTimesApolloKey,
                    DEFAULT_RETRY_MAX_COUNT
                )
            }
        }
        listener.onToggleChanged(ToggleService.instance.getToggle(apolloName, listener))
    }

    /**
     * 重标
     */
    fun retry(){
        currentRetryCount++
    }
    /**
     * 是否应该重试
     */
    fun needRetry(): Boolean{
        // With max 5, this is true for counts 0 through 4, which gives five retries.
        return currentRetryCount < retryMaxCount
    }

    /**
     * 计数纠正，外面有成功返回
     */
    fun retryFinish(){
        currentRetryCount = 0
    }
}
