package com.didi.sdk.business.core.statedetection.data

/** The head-icon row of state detection. */
class CommonHeadIconBean(val iconUrl: String?)
