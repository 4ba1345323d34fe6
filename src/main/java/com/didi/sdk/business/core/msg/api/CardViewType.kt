/*
 * Defines the four message card layout types as Int constants 0 to 3. Through IntDef, lint accepts
 * only these values where this annotation marks an Int.
 */
package com.didi.sdk.business.core.msg.api

import androidx.annotation.IntDef

@IntDef(CardViewType.HOLDER_TYPE_BROADCAST, CardViewType.HOLDER_TYPE_TEXT,
        CardViewType.HOLDER_TYPE_PIC, CardViewType.HOLDER_TYPE_SERVICE_NOTICE)
@Retention(
        AnnotationRetention
        .RUNTIME
)
annotation class CardViewType {

    companion object {
        const val HOLDER_TYPE_BROADCAST = 0 // 广播类型
        const val HOLDER_TYPE_TEXT = 1 // 文本类型
        const val HOLDER_TYPE_PIC = 2 // 带图片布局
        const val HOLDER_TYPE_SERVICE_NOTICE = 3 // 服务公告卡片
    }
}
