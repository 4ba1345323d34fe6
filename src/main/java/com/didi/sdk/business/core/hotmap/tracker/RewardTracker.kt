package com.didi.sdk.business.core.hotmap.tracker

import com.didi.sdk.business.api.OmegaTracker

object RewardTracker {

    /** Tracks a navigation click on a reward with its tags. */
    fun trackTags(tags: List<String>?) {
        OmegaTracker.getInstance().trackEvent("hh_hotmap_reward_navi_ck", mapOf("tags" to tags?.joinToString(",").orEmpty()))
    }
}
