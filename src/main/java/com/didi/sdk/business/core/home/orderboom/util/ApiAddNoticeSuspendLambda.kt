/*
 * Wraps one add-notice request so it can be run later as a suspendable call, passing the notice's
 * title and content to OrderBoomApi.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.BoomNoticeApi
import com.didi.sdk.business.core.home.api.OrderBoomApi
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo

private class ApiAddNoticeSuspendLambda(
    private val info: CalendarNoticeInfo?,
    private val callback: BoomNoticeApi.Callback
) {

    suspend operator fun invoke() {
        // A null info or a null field becomes an empty string, so the API call is still made.
        val title = info?.title ?: ""
        val content = info?.content ?: ""
        // The caller's callback is wrapped in AddNoticeResponseCallback before the request is
        // sent.
        OrderBoomApi().addOrderBoomNotice(title, content, AddNoticeResponseCallback(callback))
    }
}
