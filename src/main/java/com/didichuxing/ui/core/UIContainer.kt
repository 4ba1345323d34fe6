/*
 * Exposes the UIHandler that UI actions go through; it may be null.
 */
package com.didichuxing.ui.core

interface UIContainer {
    fun getUIHandler(): UIHandler?
}
