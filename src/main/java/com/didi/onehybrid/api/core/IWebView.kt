package com.didi.onehybrid.api.core

/** A web view that IWebViewFactory builds. */
interface IWebView
