package com.didi.sdk.business.core.home.api

class twohundredthirtyfouruurrd_2 {

    /** A home request's callback: failure (with the response) and success (with the data). */
    interface twohundredthirtyfourlbfar_2 {
        fun twohundredthirtyfouripvbrekt(response: Any?)

        fun twohundredthirtyfourlbfar(data: Any?)
    }
}
