/*
 * Holds the remote-config keys for two card texts, the grab-success card and the passenger-cancel
 * card, plus the parameter names read from each.
 */
package com.didi.sdk.business.core.broadorder.view.apollo

class BroadOrderViewApollos {

    companion object {

        /**
         * 抢成卡片文案
         */
        const val  HHDRIVER_STRIVED_BOARD = "hhdriver_strived_card_text"


        const val  HHDRIVER_STRIVED_BOARD_PARAM_TTS = "tts"
        const val  HHDRIVER_STRIVED_BOARD_PARAM_TITLE= "title"
        const val  HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE = "subtitle"

        /**
         * 乘客取消卡片
         */
        const val  HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"

        /**
         * These values equal the grab-success card's parameter names, so both cards read the same
         * tts, title and subtitle fields.
         */
        const val  HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS = "tts"
        const val  HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE= "title"
        const val  HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
    }

}
