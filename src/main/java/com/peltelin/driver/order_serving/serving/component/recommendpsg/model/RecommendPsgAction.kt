/*
 * Holds the shared constants for the recommend-passenger feature: string keys for one action and
 * its parameters, plus numeric defaults for wait time, speed limit and polling interval. Three
 * IntDef annotations limit annotated Int values to their listed constants. They have SOURCE
 * retention, so lint checks them but they leave nothing in the compiled code.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.model

import androidx.annotation.IntDef

object RecommendPsgAction {
    /**
     * Has the same value as RecommendCardShowType.SHOW_TYPE_AUTO (1) but is declared separately.
     */
    const val AUTO_SHOW = 1
    const val ACTION_RECOMMEND_PSG_DATA_PROCESS = "action_recommend_psg_data_process"
    const val PARAM_RECOMMEND_PSG_DATA = "param_recommend_psg_data"
    const val PARAM_RECOMMEND_PSG_OID = "param_recommend_psg_oid"
    const val PARAM_RECOMMEND_PSG_REQ_ID = "param_recommend_psg_req_id"
    const val PARAM_RECOMMEND_PSG_SHOW_AUTO = "param_recommend_psg_show_auto"
    /**
     * Also 1, like AUTO_SHOW, so the number alone cannot tell the two meanings apart.
     */
    const val TYPE_UNINTEREST = 1

    /**
     * 3 * 60 = 180, which is in seconds given the three-minute note.
     */
    const val DEFAULT_RECOMMEND_PSG_WAIT_TIME = 3 * 60 // 3分钟
    const val DEFAULT_RECOMMEND_PSG_SPEED_LIMIT = 30
    /**
     * 1 * 1000 = 1000, declared as Long.
     */
    const val RECOMMEND_PSG_POLLING_INTERVAL: Long = 1 * 1000
    const val DRIVER_RECOMMEND_PASSENGER_SCENE = "driver_recommend_passenger"

    /**
     * The values stay plain Ints at runtime; only lint flags other numbers passed where this
     * annotation is applied.
     */
    @IntDef(RecommendCardShowType.SHOW_TYPE_AUTO, RecommendCardShowType.SHOW_TYPE_MANUAL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class RecommendCardShowType {
        companion object {
            const val SHOW_TYPE_AUTO = 1
            const val SHOW_TYPE_MANUAL = 2
        }
    }

    @IntDef(RecommendSceneType.SCENE_TYPE_BOUND, RecommendSceneType.SCENE_TYPE_HIT_FENCE, RecommendSceneType.SCENE_TYPE_NEED_SHOW)
    @Retention(AnnotationRetention.SOURCE)
    annotation class RecommendSceneType {
        companion object {
            //卡片上缘静默
            const val SCENE_TYPE_BOUND = 1

            //卡片围栏上，预推荐逻辑
            const val SCENE_TYPE_HIT_FENCE = 2

            //非卡片围栏，需要展示推荐卡
            const val SCENE_TYPE_NEED_SHOW = 3
        }
    }

    @IntDef(CountDownType.COUNTDOWN_LEFT, CountDownType.COUNTDOWN_NONE, CountDownType.COUNTDOWN_RIGHT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class CountDownType {
        companion object {
            const val COUNTDOWN_LEFT = 1
            const val COUNTDOWN_NONE = 2
            const val COUNTDOWN_RIGHT = 3
        }
    }
}
