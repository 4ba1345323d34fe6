/*
 * Holds the serving order id and, when bindViews runs, starts the scene card load for that id.
 */
package com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter

import com.peltelin.driver.order_serving.serving.component.recommendpsg.view.RecommendPsgView
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter
import com.peltelin.driver.order_serving.serving.component.scenecard.view.SceneCardView
import com.peltelin.driver.order_serving.serving.component.stopoverpoint.view.ArriveStopoverPointView
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView
import com.peltelin.driver.order_serving.voiceassistant.view.VoiceAssistantView

/** Feeds the top of the passenger card of the serving order [oid]. */
class PassengerCardTopPresenter(private val oid: String?) {

    fun bindViews(
        recommendPsgView: RecommendPsgView,
        sceneCardView: SceneCardView,
        serialView: SubPassengerInfoView,
        assistantView: VoiceAssistantView,
        stopoverPointView: ArriveStopoverPointView
    ) {
        // Each call builds a new SceneCardPresenter. It attaches itself to the view when
        // constructed and requests with the id given to this presenter, which may be null.
        SceneCardPresenter(sceneCardView).requestSceneCard(oid)
    }
}
