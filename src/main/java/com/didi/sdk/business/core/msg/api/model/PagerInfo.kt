package com.didi.sdk.business.core.msg.api.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** One page of a message tab. */
class PagerInfo : BaseNetResponse()
