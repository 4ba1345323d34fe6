package com.didichuxing.pkg.download.log

/** The host app's log for the offline-package SDK. */
interface Logger
