/*
 * Holds one constant, TAG, the tag string for the assistant-window log.
 */
package com.didi.sdk.business.core.assistantwindow.util

object AssistantWindowLog {
    const val TAG = "AssistantWindow"
}
