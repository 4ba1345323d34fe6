package com.didi.sdk.business.core.carstatus.api.model

import java.io.Serializable

/** The server's intercept answer (read by Gson; no field is read in the build yet). */
class InterceptModel : Serializable
