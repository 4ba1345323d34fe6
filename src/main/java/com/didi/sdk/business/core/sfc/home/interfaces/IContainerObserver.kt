package com.didi.sdk.business.core.sfc.home.interfaces

/** Observes an IContextContainer. */
interface IContainerObserver
