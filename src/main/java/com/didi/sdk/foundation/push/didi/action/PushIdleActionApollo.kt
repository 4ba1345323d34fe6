/*
 * Holds the remote "kfdriver_push_idle_action" toggle settings and decides whether push idle
 * action applies to this device. Object initialisation fetches the toggle and applies it through
 * refreshConfig, which replaces the allow flag, backup time and brand and model whitelists.
 * allowIdleAction passes only when the toggle allows it and both the device brand and model match
 * their lists.
 */
package com.didi.sdk.foundation.push.didi.action

import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.ToggleService
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.security.safecollector.DeviceInfo

object PushIdleActionApollo {
    private const val TAG = "PushIdleActionApollo"

    private const val WHITE_ALL_DEFAULT = "all"
    private var allowIdleAction: Boolean = false
    private val whiteBrands: HashSet<String> = HashSet<String>()
    private val whiteModels: HashSet<String> = HashSet<String>()
    private const val DEFAULT_BACK_TIME_MS = 5000
    private var backTimeMs: Int = DEFAULT_BACK_TIME_MS

    init {
        // The lambda handed to getToggle calls refreshConfig with the toggle it receives, while
        // the direct call below applies the current toggle when the object is first used.
        val toggle = ToggleService.getInstance().getToggle("kfdriver_push_idle_action") { refreshConfig(it) }
        refreshConfig(toggle)
    }

    private fun refreshConfig(toggle: IToggle) {
        allowIdleAction = toggle.allow()
        backTimeMs = toggle.experiment().getValue("back_time_ms", DEFAULT_BACK_TIME_MS)
        // Clearing before refilling makes entries dropped from the config stop matching.
        whiteBrands.clear()
        val whiteBrandsStr = toggle.experiment().getValue("white_brands", "")
        // Entries are stored exactly as split, with no trimming, so "a, b" stores " b" with a
        // leading space that will not match brand "b".
        val storeBrands: List<String> =
            whiteBrandsStr.split(",")
        for (s in storeBrands) {
            whiteBrands.add(s)
        }
        whiteModels.clear()
        val whiteModelsStr = toggle.experiment().getValue("white_models", "")
        val storeModels: List<String> =
            whiteModelsStr.split(",")
        for (s in storeModels) {
            whiteModels.add(s)
        }
        AppLogger.getInstance().debug(TAG, "push idle action: allow=$allowIdleAction, back_time_ms=$backTimeMs, white_brands=$whiteBrandsStr, white_models=$whiteModelsStr")
    }

    @JvmStatic
    fun allowIdleAction(): Boolean {

        if (!allowIdleAction) {
            AppLogger.getInstance().debug(TAG, "push idle action not allow")
            return false
        }

        // Example: white_brands "all" matches any brand, while "x,y" matches only brand x or y
        // exactly; the model list is checked the same way.
        val isMatchBrand =
            whiteBrands.contains(WHITE_ALL_DEFAULT) || DeviceInfo.brand() in whiteBrands
        val isMatchModel =
            whiteModels.contains(WHITE_ALL_DEFAULT) || DeviceInfo.model() in whiteModels

        AppLogger.getInstance().debug(TAG,
            "isMatchBrand=$isMatchBrand isMatchModel=$isMatchModel, current device brand=${DeviceInfo.brand()}, current device model=${DeviceInfo.model()}")


        return isMatchBrand && isMatchModel


    }

    /**
     * Returns the last configured value unchecked, defaulting to 5000 when the experiment has
     * none.
     */
    @JvmStatic
    fun getBackTimeMs(): Int {
        return backTimeMs
    }
}
