/*
 * Fetches one bundle's info from the repository and, when the call succeeds with data, passes that
 * bundle's name and version to the installer. Otherwise it logs a warning.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.log.BundleLog

object DRNUpdater {

    /**
     * 检查单个bundle更新
     * @param bundleName 需要更新的bundle名称
     */
    suspend fun checkUpdateSingleBundle(
        bundleName: String
    ) {
        val repoResponse = BundleRepo().requestSingleBundle(bundleName, "")
        // Code 0 counts as success. A null response or any other code goes to the warning branch.
        if (repoResponse != null && repoResponse.code == 0) {
            // If this cast gives null, the update is skipped without any log.
            val bundleInfo = repoResponse.data as BundleInfo?
            if (bundleInfo != null) {
                BundleInstaller.update(
                    bundleInfo.name,
                    bundleInfo.version,
                    false
                ) {
                    BundleLog.info("bundle异步更新结果，$it")
                }
            }
        } else {
            BundleLog.warn("checkUpdateSingleBundle, fetch 接口response = null")
        }
    }
}
