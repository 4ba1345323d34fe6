/*
 * Builds the top part of the passenger card. The constructor inflates a fixed layout into this
 * LinearLayout, looks up six child views by id, and ties the subs container's visibility to the
 * voice assistant's visibility callback. A presenter given later through initPresenter receives
 * five of those views. The subs container is not passed on; only that callback shows or hides it.
 * The init block runs inside the constructor, so the views are always ready before initPresenter
 * can be called.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter.PassengerCardTopPresenter
import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantListeners
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

class PassengerCardTopViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val recommendPsgView: RecommendPsgView
    private val subsViewLayout: LinearLayout
    private val sceneCardView: SceneCardView
    private val serialView: SubPassengerInfoView
    private val assistantView: VoiceAssistantView
    private val stopoverPointView: ArriveStopoverPointView

    // Hides the subs layout while the voice assistant reports itself hidden
    private fun setListener() {
        assistantView.setOnVisibilityChangeListener(object : VoiceAssistantListeners.OnVisibilityChangeListener {
            override fun onVisibilityChange(isHide: Boolean) {
                // GONE rather than INVISIBLE, so the hidden subs layout also gives up its space in
                // the card.
                subsViewLayout.visibility = if (isHide) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * A null presenter is ignored and the child views stay unbound.
     */
    fun initPresenter(presenter: PassengerCardTopPresenter?) {
        presenter?.bindViews(recommendPsgView, sceneCardView, serialView, assistantView, stopoverPointView)
    }

    init {
        // attachToRoot is true, so the inflated children become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.hh_order_serving_passenger_card_top_view, this, true)
        subsViewLayout = findViewById(R.id.passenger_card_top_subs_view_layout)
        recommendPsgView = findViewById(R.id.passenger_card_top_recommend_view)
        sceneCardView = findViewById(R.id.passenger_card_top_scene_card_view)
        serialView = findViewById(R.id.passenger_card_top_serial_view)
        assistantView = findViewById(R.id.passenger_card_top_voice_assistant_view)
        stopoverPointView = findViewById(R.id.passenger_card_top_arrive_stopover_point_view)
        // This call must come after the lookups, because the listener reads subsViewLayout and
        // assistantView, which are only assigned by the lines above.
        setListener()
    }
}
