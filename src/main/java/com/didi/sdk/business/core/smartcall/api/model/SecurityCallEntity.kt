package com.didi.sdk.business.core.smartcall.api.model

import com.google.gson.annotations.SerializedName

/** Payload of the "security call" push. */
class SecurityCallEntity(
    @SerializedName("phone_id") val phoneId: String? = null,
    @SerializedName("phone_type") val phoneType: Int? = null,
    @SerializedName("oid") val oid: String? = null
)
