package com.didi.unifylogin.base.net;

/** A service of the login SDK's network library. */
public interface NetService {
}
