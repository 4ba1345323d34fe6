/*
 * Defines the integer codes for home-list layout types and the ItemData interface that a list item
 * implements to give its code and its payload. The codes are constants in the companion of the
 * ItemViewType annotation, and that annotation marks ItemData.getType. No other behaviour is
 * defined here.
 */
package com.didi.sdk.business.core.home.api

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Description: 首页列表布局类型
 *
 */
class HomeItemViewType {
    /**
     * RUNTIME retention keeps the annotation readable by reflection at run time.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * Codes are unique but not contiguous or in order: 10 is declared after 12, and 1, 2, 4,
         * 8, 9, 13, 15 and 17–19 are unused.
         */
        companion object {

            /**
             * 服务状态通知
             */
            const val TYPE_MSG_CARD_SERVE_NOTICE = 0

            const val TYPE_REWARD_LIST_HEADER = 3

            /**
             * 平台规则
             */
            const val TYPE_PLATFORM_RULES = 5

            /**
             * 激励Banner卡片
             */
            const val TYPE_REWARD_BANNER_CARD = 6

            /**
             * 进岗位
             */
            const val JIN_GANG_WEI = 7

            /**
             * 列表头布局
             */
            const val TYPE_HEADER = 11

            /**
             * 首页卡片
             */
            const val TYPE_HOME_CARD = 12

            /**
             * 定位卡片
             */
            const val TYPE_LOC = 10

            /**
             * 卡片： WebView 容器
             */
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 14

            /**
             * 消息卡片（弱提醒）
             */
            const val TYPE_MESSAGE_CARD_WEAK = 16

            /**
             * 通用消息卡片
             */
            const val TYPE_MSG_CARD_NORMAL = 20

            /**
             *带有图片类型卡片
             */
            const val TYPE_MSG_CARD_WITH_PICTURE = 21

            /**
             *拉新
             */
            const val TYPE_HOME_GROWTH_SYSTEM = 22
        }
    }

    interface ItemData {
        /**
         * The annotation only marks intent; Kotlin does not check that the returned Int is one of
         * these codes.
         */
        @ItemViewType
        fun getType(): Int

        /**
         * The payload is untyped, so callers must cast it to the type that matches getType().
         */
        fun getData(): Any?
    }
}
