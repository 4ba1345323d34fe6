package com.didi.sdk.business.core.home.component.widgets.listen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.business.core.home.R
import com.didichuxing.tracklib.cache.network.NetworkWatcher

/**
 * The home card of the listening assistant: a top view (the card reset to its start) and the
 * normal card. While attached it follows the network through NetworkListener.
 */
class HomeV2ListenAssistantCardView(context: Context) : FrameLayout(context) {

    private val networkListener = NetworkListener(this)

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_home_v2_listen_assistant_card, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        NetworkWatcher.register(context, networkListener)
    }

    override fun onDetachedFromWindow() {
        NetworkWatcher.unregister(context, networkListener)
        super.onDetachedFromWindow()
    }

    companion object {
        /** A card that is not on screen is not refreshed. */
        @JvmStatic
        fun shouldSkipRefresh(view: HomeV2ListenAssistantCardView) = !view.isShown

        /** Shows the normal card again. */
        @JvmStatic
        fun refreshListenCard(view: HomeV2ListenAssistantCardView) = view.post {
            view.findViewById<View>(R.id.listen_card_normal).visibility = View.VISIBLE
        }

        /** Back to the top view, the card's start. */
        @JvmStatic
        fun resetListenCard(view: HomeV2ListenAssistantCardView) = view.post {
            view.findViewById<View>(R.id.listen_card_normal).visibility = View.GONE
            view.findViewById<View>(R.id.listen_assistant_top_view).visibility = View.VISIBLE
        }
    }
}
