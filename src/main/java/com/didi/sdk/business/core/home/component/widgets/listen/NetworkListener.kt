package com.didi.sdk.business.core.home.component.widgets.listen

import android.view.View
import com.didi.sdk.business.core.carstatus.api.CarStatus
import com.didi.sdk.business.core.home.R
import com.didi.sdk.tools.utils.UiThreadUtil
import com.didichuxing.tracklib.cache.network.NetworkWatcher

// Reacts to network changes while the driver is online: hides and refreshes the listen card
// when the network comes back, resets it when the network is lost.
class NetworkListener internal constructor(listenView: HomeV2ListenAssistantCardView) : NetworkWatcher.Listener {
    val cardView: HomeV2ListenAssistantCardView = listenView

    override fun onAvailable() {
        // The skip check comes first, so a skipped card is neither hidden nor refreshed.
        if (!HomeV2ListenAssistantCardView.shouldSkipRefresh(cardView)) {
            if (CarStatus.getInstance().isOnline()) {
                // Only the view hiding runs inside this block; the refresh below is called
                // directly.
                UiThreadUtil.Runner.runOnUiThread {
                    cardView.findViewById<View>(R.id.listen_assistant_top_view).visibility = View.GONE
                    cardView.findViewById<View>(R.id.listen_card_normal).visibility = View.GONE
                }
                HomeV2ListenAssistantCardView.refreshListenCard(cardView)
            }
        }
    }

    /**
     * Reset does not consult shouldSkipRefresh, unlike the branch above.
     */
    override fun onLost() {
        if (CarStatus.getInstance().isOnline()) {
            HomeV2ListenAssistantCardView.resetListenCard(cardView)
        }
    }
}
