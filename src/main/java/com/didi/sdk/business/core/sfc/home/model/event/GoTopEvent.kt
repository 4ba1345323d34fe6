/*
 * Declares an empty class with no fields, so an instance carries only its type.
 */
package com.didi.sdk.business.core.sfc.home.model.event

class GoTopEvent
