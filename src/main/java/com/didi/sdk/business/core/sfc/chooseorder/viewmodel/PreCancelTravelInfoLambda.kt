/*
 * Requests pre-cancel travel info for one travel id and reacts only to failures. invoke hands the
 * id and a callback to SFCChooseOrderApi. On both a response and an error, the callback dismisses
 * the shared loading indicator and then may ask the view model to show an error toast.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.BusinessLoading
import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderApi
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCPreCancelTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Coroutine body of SFCChooseOrderViewModel.getPreCancelTravelInfo.
 */
internal class PreCancelTravelInfoLambda(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
)  {
    suspend operator fun invoke() {
        SFCChooseOrderApi.getPreCancelTravelInfo(
            travelId,
            PreCancelTravelInfoCallback(viewModel = viewModel)
        )
    }
}


internal class PreCancelTravelInfoCallback(
    private val viewModel: SFCChooseOrderViewModel
)  : NetRequestCallback<SFCPreCancelTravelResponse> {

    override fun onReceiveResponse(netRequestId: String?, result: SFCPreCancelTravelResponse?) {
        BusinessLoading.getInstance().dismiss()
        // Both parts must hold. A result with errno 1 but non-null data shows no toast. A null
        // result makes the errno check null != 0 and the data check null, so a toast is shown with
        // a null message.
        if (result?.errno != 0 && result?.data == null) {
            viewModel.showErrorToast(result?.errmsg)
        }
    }

    override fun onReceiveError(netRequestId: String?, response: BaseNetResponse?) {
        BusinessLoading.getInstance().dismiss()
        viewModel.showErrorToast(response?.errmsg)
    }

}
