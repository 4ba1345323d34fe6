package com.didi.sdk.business.core.home.component.widgets.listen

import android.net.Uri
import com.didi.sdk.business.api.PageRouter
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.foundation.net.BaseNetResponse

// Opens the given uri on success; on failure shows the response's error message, if any.
class ClickHotMapCardBtnCallback internal constructor(url: String) : HomeApi.Callback {
    private val url: String = url

    override fun onFailure(response: Any?) {
        // A response that is not a BaseNetResponse passes a null message on rather than failing
        // the cast.
        ToastHelper.getInstance().show((response as? BaseNetResponse)?.errmsg)
    }

    override fun onSuccess(data: Any?) {
        // The data argument is ignored; the url given at construction is parsed on every call.
        PageRouter.getInstance().open(Uri.parse(url))
    }
}
