package com.didi.sdk.business.api

import android.content.Context

/** Where the toggle service fetches its toggles, and the params it sends with each fetch. */
class ToggleConfig private constructor(
    val context: Context?,
    val baseUrl: String,
    val namespace: String,
    val extraParams: () -> Map<String, Any?>
) {

    /**
     * Unset fields default to a null context, an empty base URL, an empty namespace and a params
     * function returning an empty map. build checks none of them.
     */
    class Builder {
        private var context: Context? = null
        private var baseUrl = ""
        private var namespace = ""
        private var extraParams: () -> Map<String, Any?> = { emptyMap() }

        fun context(context: Context) = apply { this.context = context }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun namespace(namespace: String) = apply { this.namespace = namespace }

        /**
         * Stored as a function, so the params are produced anew each time the config's user calls
         * it, not fixed at build time.
         */
        fun extraParams(extraParams: () -> Map<String, Any?>) = apply { this.extraParams = extraParams }

        fun build() = ToggleConfig(context, baseUrl, namespace, extraParams)
    }
}
