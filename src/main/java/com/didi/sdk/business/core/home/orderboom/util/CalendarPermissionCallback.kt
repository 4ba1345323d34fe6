/*
 * Reacts to the result of a calendar permission request for one notice. Granted or denied, it asks
 * BoomNoticeManager to add the order boom notice with the same info and callback. Only when
 * permission is granted does it also look up a calendar action for the info and run it through
 * CalendarNoticeHandler.
 */
package com.didi.sdk.business.core.home.orderboom.util

import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.core.home.api.BoomNoticeApi
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.util.CalendarNoticeHandler
import com.didi.sdk.business.core.home.util.CalendarNoticeUtil

private class CalendarPermissionCallback(
    private val info: CalendarNoticeInfo,
    private val callback: BoomNoticeApi.Callback
) : PermissionServiceProvider.RequestCallback {
    override fun onPermissionGranted(permission: PermissionServiceProvider.Permission?) {
        // The add-notice call comes before the action lookup, so it runs even when no calendar
        // action can be found.
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)
        // Only hand the notice on when one can be built from the info
        val action = CalendarNoticeUtil.findNoticeAction(info) ?: return
        CalendarNoticeHandler.handle(action)
    }

    /**
     * Denial skips the calendar step but still sends the same add-notice request.
     */
    override fun onPermissionDenied(permission: PermissionServiceProvider.Permission?) {
        BoomNoticeManager.callApiAddOrderBoomNotice(info, callback)
    }
}
