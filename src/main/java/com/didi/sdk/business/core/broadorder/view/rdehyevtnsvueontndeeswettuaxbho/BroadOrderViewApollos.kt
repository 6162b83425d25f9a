/*
 * Holds the remote-config toggle names for the passenger-cancel and strived order cards, together
 * with the parameter keys read from each card. Both cards use the same title, subtitle and tts
 * keys, so either card's constant reads the same field.
 */
package com.didi.sdk.business.core.broadorder.view.rdehyevtnsvueontndeeswettuaxbho

class BroadOrderViewApollos {
    companion object {
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_SUBTITLE = "subtitle"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD = "hhdriver_passenger_cancel_card_text"
        const val HHDRIVER_STRIVED_BOARD="hhdriver_strived_card_text"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TTS="tts"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TTS="tts"
        const val HHDRIVER_PASSENGER_CANCEL_BOARD_PARAM_TITLE="title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_TITLE="title"
        const val HHDRIVER_STRIVED_BOARD_PARAM_SUBTITLE="subtitle"
    }
}
