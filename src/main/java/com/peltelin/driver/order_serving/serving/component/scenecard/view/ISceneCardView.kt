/*
 * The contract a scene card view fulfils for SceneCardPresenter: it exposes its root view, takes
 * visibility changes and its presenter, and receives the loaded card data or null.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.view

import android.view.View
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse
import com.peltelin.driver.order_serving.serving.component.scenecard.presenter.SceneCardPresenter

interface ISceneCardView {
    fun getView(): View

    fun setViewVisible(visibleValue: Int)

    fun setPresenter(presenter: SceneCardPresenter?)

    fun setSceneCardInfo(info: SceneCardResponse.Data?)
}
