/*
 * Keeps process-wide grey-style state in one object. init stores the flag storage and hands the
 * page whitelist to a lazily created NormalGreyStyleStrategy. If the stored flag is already on,
 * init applies the strategy to the Application, and it registers a request callback that only
 * rewrites the flag. hookActivity reads the stored flag, so until init has stored it, no activity
 * is hooked.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage

object GreyStyleManager {
    private var bizStorage: GreyStyleFlagStorage? = null
    private val mStyleStrategy: GreyStyleStrategy by lazy { getGreyStyleStrategy() }

    private fun getGreyStyleStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }

    @JvmStatic
    fun init(
        app: Application,
        // 变灰状态标志的远程请求
        bizRequest: GreyStyleFlagRequest,
        // 管理变灰的数据存储
        bizStorage: GreyStyleFlagStorage,
        whitePage: List<String>,
    ) {
        // An empty whitelist returns before storage is set, so every later hookActivity call does
        // nothing.
        if (whitePage.isEmpty()) {
            return
        }
        // 设置白名单
        mStyleStrategy.setWhitePage(whitePage)
        // 存储
        GreyStyleManager.bizStorage = bizStorage
        // 当前已变灰的话，hook Application
        if (bizStorage.isGreyStyleEnabled()) {
            mStyleStrategy.apply(app)
        }
        // 设置 请求回调
        bizRequest.setListener(object : GreyStyleFlagRequest.Callback {
            // Both callbacks only update storage; styling already applied stays as is, and later
            // hookActivity calls read the new value.
            override fun onNeedRemoveGreyStyle() {
                bizStorage.setGreyStyleFlag(false)
            }

            override fun onNeedApplyGreyStyle() {
                bizStorage.setGreyStyleFlag(true)
            }
        })
    }

    /**
     * 当前已变灰时，对 [Activity] 应用变灰策略
     */
    @JvmStatic
    fun hookActivity(activity: Activity) {
        if (bizStorage?.isGreyStyleEnabled() == true) {
            mStyleStrategy.hookActivity(activity)
        }
    }
}
