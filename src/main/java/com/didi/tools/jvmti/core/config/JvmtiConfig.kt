package com.didi.tools.jvmti.core.config

import com.didichuxing.apollo.sdk.Apollo

/** The coverage switch and its block list, from the "jvmti_coverage" toggle (params: blocked = "a,b"). */
object JvmtiConfig {
    private const val TOGGLE = "jvmti_coverage"

    @JvmStatic
    fun isCoverageEnabled(): Boolean = Apollo.getToggle(TOGGLE, false).allow()

    @JvmStatic
    fun getBlockedAbis(): Set<String> =
        Apollo.getToggle(TOGGLE, false).experiment().getParam("blocked", "").split(',')
            .map { it.trim() }.filter { it.isNotEmpty() }.toSet()
}
