/*
 * Declares no methods of its own; it is the login API type over NetService.
 */
package com.didi.unifylogin.base.api;

import com.didi.unifylogin.base.net.NetService;

public interface LoginApi extends NetService {
}
