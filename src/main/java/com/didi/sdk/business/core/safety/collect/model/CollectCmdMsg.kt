package com.didi.sdk.business.core.safety.collect.model

import com.google.gson.annotations.SerializedName

/** Payload of the "safety collect" push: params to send back with the collected states. */
class CollectCmdMsg(@SerializedName("back_params") val backParams: String? = null)
