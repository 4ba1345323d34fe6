/*
 * Loads the choose-order page for a travel id and publishes the outcome through the view model.
 * invoke passes an inline callback to SFCChooseOrderApi. On every path, that callback dismisses
 * the shared loading indicator and sets isLoading to false first. It then writes chooseOrderPage,
 * showing an error toast whenever no page is set.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.BusinessLoading
import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderApi
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Coroutine body of SFCChooseOrderViewModel.getSfcChooseOrderPage.
 */
internal class SfcChooseOrderPageLambda(
    private val travelId: String,
    private val viewModel: SFCChooseOrderViewModel
) {
    suspend operator fun invoke() {
        SFCChooseOrderApi.getSfcChooseOrderPage(
            travelId,
            object : NetRequestCallback<SFCChooseOrderResponse> {
                override fun onReceiveResponse(
                    id: String?,
                    result: SFCChooseOrderResponse?
                ) {
                    BusinessLoading.getInstance().dismiss()
                    viewModel.isLoading.value = false
                    // Success needs a non-null result and errno 0, and data is stored even when it
                    // is null. For example, errno 0 publishes data, while errno 5 clears the page
                    // and shows errmsg.
                    if (result != null && result.errno == 0) {
                        viewModel.chooseOrderPage.value = result.data
                    } else {
                        viewModel.chooseOrderPage.value = null
                        viewModel.showErrorToast(result?.errmsg)
                    }
                }

                // A request-level failure also clears chooseOrderPage, so observers are left with
                // no page from an earlier load.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    BusinessLoading.getInstance().dismiss()
                    viewModel.isLoading.value = false
                    viewModel.chooseOrderPage.value = null
                    viewModel.showErrorToast(response?.errmsg)
                }
            })
    }
}
