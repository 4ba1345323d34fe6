/*
 * Defines three integer speech resource mode constants, numbered 0 to 2.
 */
package com.didi.speech.res.consts

object SpeechResMode {

    const val MODE_DEFAULT = 0

    const val MODE_LAUNCH = 1

    const val MODE_LAZY = 2

}
