/*
 * A no-argument action that asks BoomNoticeManager to add the order boom notice again, using the
 * info and callback it was built with.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.core.home.api.BoomNoticeApi
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo

private class RetryCalendarProcessAction(
    private val info: CalendarNoticeInfo,
    private val callback: BoomNoticeApi.Callback
) : () -> Unit {
    /**
     * It keeps no retry count, so each call sends one more request with the same arguments.
     */
    override fun invoke() {
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)
    }
}
