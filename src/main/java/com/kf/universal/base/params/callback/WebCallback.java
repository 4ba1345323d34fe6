/*
 * Single-method callback that receives a WebEventListener through handle.
 */
package com.kf.universal.base.params.callback;

import com.kf.universal.base.web.WebEventListener;

public interface WebCallback {

    void handle(WebEventListener webEventHandler);
}
