package com.didichuxing.pkg.download.http

/** The host app's HTTP client for the offline-package SDK. */
interface IHttpAdapter
