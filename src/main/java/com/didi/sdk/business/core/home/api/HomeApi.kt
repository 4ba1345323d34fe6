package com.didi.sdk.business.core.home.api

class HomeApi {

    /** A home request's callback: failure (with the response) and success (with the data). */
    interface Callback {
        fun onFailure(response: Any?)

        fun onSuccess(data: Any?)
    }
}
